package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.oa7
import java.util.concurrent.ConcurrentHashMap

/**
 * The empty subclass keeps the ConcurrentHashMap<String, Any> type argument in its supertype for
 * oa7.
 */
class ConcurrentHashMapType : oa7<ConcurrentHashMap<String, Any>>()

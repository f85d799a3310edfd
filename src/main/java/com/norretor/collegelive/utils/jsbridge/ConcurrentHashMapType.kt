package com.norretor.collegelive.utils.jsbridge

import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/**
 * The empty subclass keeps the ConcurrentHashMap<String, Any> type argument in its supertype for
 * TypeToken.
 */
class ConcurrentHashMapType : TypeToken<ConcurrentHashMap<String, Any>>()

package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.oa7

import java.util.concurrent.ConcurrentHashMap

object ConcurrentMapTypeTokenB : oa7<ConcurrentHashMap<String, Any>>()

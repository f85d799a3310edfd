package com.norretor.collegelive.utils.jsbridge

import com.google.gson.reflect.TypeToken

/**
 * The empty subclass keeps the Map<String, Any> type argument in its supertype for TypeToken.
 */
class PlayVideoListMapType : TypeToken<Map<String, Any>>()

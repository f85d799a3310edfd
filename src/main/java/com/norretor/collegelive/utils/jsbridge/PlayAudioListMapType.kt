package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.oa7

/**
 * The empty subclass keeps the Map<String, Any> type argument in its supertype for oa7.
 */
class PlayAudioListMapType : oa7<Map<String, Any>>()

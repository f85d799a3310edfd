package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.oa7
import com.norretor.collegelive.data.Audio

/**
 * The empty subclass keeps the List<Audio> type argument in its supertype for oa7.
 */
class PlayAudioListAudioType : oa7<List<Audio>>()

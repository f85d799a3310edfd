package com.norretor.collegelive.utils.jsbridge

import com.google.gson.reflect.TypeToken
import com.norretor.collegelive.data.Audio

/**
 * The empty subclass keeps the List<Audio> type argument in its supertype for TypeToken.
 */
class PlayAudioListAudioType : TypeToken<List<Audio>>()

package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.oa7
import com.norretor.collegelive.data.Audio

/**
 * Subclassing keeps the List<Audio> element type for generic decoding.
 */
class AudioListTypeToken : oa7<List<Audio>>()

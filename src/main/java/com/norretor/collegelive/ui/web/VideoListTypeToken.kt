package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.oa7
import com.norretor.collegelive.data.VideoBean

/**
 * Subclassing keeps the List<VideoBean> element type for generic decoding.
 */
class VideoListTypeToken : oa7<List<VideoBean>>()

package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.oa7
import com.norretor.collegelive.data.VideoBean

/**
 * The empty subclass keeps the List<VideoBean> type argument in its supertype for oa7.
 */
class PlayVideoListVideoType : oa7<List<VideoBean>>()

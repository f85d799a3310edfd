package com.norretor.collegelive.utils.jsbridge

import com.google.gson.reflect.TypeToken
import com.norretor.collegelive.data.VideoBean

/**
 * The empty subclass keeps the List<VideoBean> type argument in its supertype for TypeToken.
 */
class PlayVideoListVideoType : TypeToken<List<VideoBean>>()

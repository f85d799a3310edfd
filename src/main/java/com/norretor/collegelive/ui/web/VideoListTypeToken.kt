/*
 * Gives Gson the full generic type List<VideoBean>, which erasure would otherwise hide.
 */
package com.norretor.collegelive.ui.web

import com.google.gson.reflect.TypeToken
import com.norretor.collegelive.data.VideoBean

class VideoListTypeToken : TypeToken<List<VideoBean>>()

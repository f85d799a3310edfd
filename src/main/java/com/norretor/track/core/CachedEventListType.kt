package com.norretor.track.core

import com.chuanglan.shanyan_sdk.JsonTypeToken

/**
 * Matches the layout written to MMKV by reportNow: a list of events, each a map of section name to
 * its properties.
 */
class CachedEventListType : JsonTypeToken<ArrayList<Map<String, Map<String, Any?>>>>()

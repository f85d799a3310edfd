/*
 * Gson type token for reading the persisted event list back from JSON.
 */
package com.norretor.track.core

import com.google.gson.reflect.TypeToken

class CachedEventListType : TypeToken<ArrayList<Map<String, Map<String, Any?>>>>()

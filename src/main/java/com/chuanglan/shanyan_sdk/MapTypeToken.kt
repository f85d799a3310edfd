/*
 * Captures the generic Map<String, Any?> type so that Gson can deserialize a JSON object into a
 * map.
 */
package com.chuanglan.shanyan_sdk


import com.google.gson.reflect.TypeToken
internal class MapTypeToken : TypeToken<Map<String, Any?>>()

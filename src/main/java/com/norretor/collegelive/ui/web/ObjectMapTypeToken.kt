/*
 * Captures Map<String, Any?> so Gson can parse JSON objects generically.
 */
package com.norretor.collegelive.ui.web

import com.google.gson.reflect.TypeToken

class ObjectMapTypeToken : TypeToken<Map<String, Any?>>()

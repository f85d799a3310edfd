/*
 * Captures Map<String, Any?> so Gson can parse any JSON object generically.
 */
package com.norretor.collegelive.ui.web

import com.google.gson.reflect.TypeToken

class UntypedMapTypeToken : TypeToken<Map<String, Any?>>()

/*
 * Gson type token capturing Map<String, Any> so fromJson keeps the generic value type.
 */
package com.norretor.collegelive.utils.jsbridge

import com.google.gson.reflect.TypeToken

object ObjectMapTypeToken : TypeToken<Map<String, Any>>()

/*
 * Gson type token capturing Map<String, String>, letting fromJson return string-valued maps.
 */
package com.norretor.collegelive.utils.jsbridge

import com.google.gson.reflect.TypeToken

object StringMapTypeToken : TypeToken<Map<String, String>>()

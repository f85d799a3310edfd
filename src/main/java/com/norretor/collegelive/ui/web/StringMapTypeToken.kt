/*
 * Gson type for LinkedHashMap<String, String>, so parsed entries keep JSON key order.
 */
package com.norretor.collegelive.ui.web

import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap

class StringMapTypeToken : TypeToken<LinkedHashMap<String, String>>()

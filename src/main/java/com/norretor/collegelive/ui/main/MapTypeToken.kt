package com.norretor.collegelive.ui.main

import com.google.gson.reflect.TypeToken

/**
 * Carries Map<String, Any> as the type argument of TypeToken.
 */
internal class MapTypeToken : TypeToken<Map<String, Any>>()

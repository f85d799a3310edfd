package com.norretor.collegelive.ui.main

import com.chuanglan.shanyan_sdk.oa7

/**
 * Carries Map<String, Any> as the type argument of oa7.
 */
internal class MapTypeToken : oa7<Map<String, Any>>()

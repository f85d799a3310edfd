package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.oa7
import java.util.LinkedHashMap

/**
 * Captures LinkedHashMap so decoded string pairs keep their insertion order.
 */
class StringMapTypeToken : oa7<LinkedHashMap<String, String>>()

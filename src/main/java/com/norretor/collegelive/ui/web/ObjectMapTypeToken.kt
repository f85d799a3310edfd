package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.oa7

/**
 * Subclassing keeps the generic Map<String, Any?> argument available at runtime.
 */
class ObjectMapTypeToken : oa7<Map<String, Any?>>()

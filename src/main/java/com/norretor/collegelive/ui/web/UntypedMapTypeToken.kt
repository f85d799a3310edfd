package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.oa7

/**
 * Same Map<String, Any?> type as ObjectMapTypeToken, kept as a separate subclass.
 */
class UntypedMapTypeToken : oa7<Map<String, Any?>>()

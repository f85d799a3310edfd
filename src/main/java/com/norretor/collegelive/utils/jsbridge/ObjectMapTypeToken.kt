package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.oa7

object ObjectMapTypeToken : oa7<Map<String, Any>>()

package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.oa7

object StringMapTypeToken : oa7<Map<String, String>>()

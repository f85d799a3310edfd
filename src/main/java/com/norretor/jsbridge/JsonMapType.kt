package com.norretor.jsbridge

import com.chuanglan.shanyan_sdk.JsonTypeToken

/**
 * JSON 转 Map 类型的标识类
 */
class JsonMapType : JsonTypeToken<Map<String, String>>()

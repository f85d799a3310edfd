package com.norretor.jsbridge

import com.google.gson.reflect.TypeToken

/**
 * JSON 转 Map 类型的标识类
 */
class JsonMapType : TypeToken<Map<String, String>>()

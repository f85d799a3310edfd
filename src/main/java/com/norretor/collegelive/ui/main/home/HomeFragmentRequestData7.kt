package com.norretor.collegelive.ui.main.home

import java.util.concurrent.ConcurrentHashMap

/**
 * HomeFragment request data
 * @param params 参数构建器直接调用 put (key, value) 就可以加入参数
 */

internal fun requestData7(params: ConcurrentHashMap<String, Any>) {
}

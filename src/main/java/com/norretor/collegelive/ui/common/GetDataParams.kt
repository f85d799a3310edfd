/*
 * Leaves the given parameter map untouched, so no request parameters are added.
 */
package com.norretor.collegelive.ui.common

import java.util.concurrent.ConcurrentHashMap

/**
 * 获取数据回调
 *
 */
object GetDataParams : ((ConcurrentHashMap<String, Any>) -> Unit) {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {

    }
}

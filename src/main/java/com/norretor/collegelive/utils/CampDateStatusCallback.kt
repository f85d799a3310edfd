/*
 * Adapts a CampDateStatus consumer to the (CampDateStatus) -> Unit type and forwards each result
 * to it unchanged.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CampDateStatus

/**
 * 营期状态查询结果的回调适配器，将 API 响应转发给外部回调
 */
internal class CampDateStatusCallback(
    private val onResult: (CampDateStatus) -> Unit
) : (CampDateStatus) -> Unit {

    override fun invoke(data: CampDateStatus) {
        try {
            // An exception thrown by onResult is logged and not rethrown to the caller.
            onResult(data)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Acts as a request-parameter block. Invoking it writes the operation id from the given position
 * info into the parameter map.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.OperationPositionInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * 构建弹窗参数
 */
class OperationParamsBuilder(private val info: OperationPositionInfo) :
    Function1<ConcurrentHashMap<String, Any>, Unit> {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        buildParams(params)
    }

    private fun buildParams(params: ConcurrentHashMap<String, Any>) {
        try {
            // ConcurrentHashMap rejects null values, so a null id is stored as an empty string.
            // Any exception is logged.
            params["operationId"] = info.id ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

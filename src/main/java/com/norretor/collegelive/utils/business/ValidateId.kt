/*
 * Takes an id string and never reads it. The try block is empty, so the logger is never reached.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 请求结果回调，不做任何处理
 */
val ValidateId = { id: String ->
    try {
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}

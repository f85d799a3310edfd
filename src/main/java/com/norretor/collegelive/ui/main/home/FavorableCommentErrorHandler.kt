/*
 * Error callback taking a Throwable: invoke passes it to handleError, and any exception raised
 * while handling is logged through ExceptionLogger rather than thrown.
 */
package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.ExceptionLogger

internal object FavorableCommentErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handleError(error)
    }

    private fun handleError(error: Throwable) {
        try {
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

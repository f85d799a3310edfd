/*
 * Logs at error level with the stack trace. A null throwable gives an empty message.
 */
package com.chuanglan.shanyan_sdk

import android.util.Log

/**
 * Logs an exception that a catch block has handled, so it is not lost.
 */
object ExceptionLogger {

    private const val TAG = "ExceptionLogger"

    @JvmStatic
    fun log(e: Throwable?) {
        Log.e(TAG, e?.message.orEmpty(), e)
    }
}

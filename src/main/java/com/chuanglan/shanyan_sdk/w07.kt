/*
 * One shared main-looper handler serves every block that has to be posted.
 */
package com.chuanglan.shanyan_sdk

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread: at once when already there, else posted to the main looper.
 */
object w07 {
    /**
     * Built only when a block first arrives from another thread; the main-thread path never
     * creates it.
     */
    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun j(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}

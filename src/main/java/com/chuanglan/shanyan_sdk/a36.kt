/*
 * Backs the companion a with a main-looper Handler and a single background thread, both shared by
 * every caller.
 */
package com.chuanglan.shanyan_sdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs work off the caller's stack: [b] on the main thread, [f] on the main thread after a delay,
 * [h] on a background thread with its result handed to the main thread.
 */
class a36 {

    companion object a {

        private val main = Handler(Looper.getMainLooper())

        /**
         * One thread, so h jobs run strictly one at a time in submission order.
         */
        private val background = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun b(block: () -> Unit) {
            main.post(block)
        }

        @JvmStatic
        fun f(block: () -> Unit, delay: Long, unit: TimeUnit) {
            // unit.toMillis converts the delay, so 2 SECONDS posts after 2000 ms, and anything
            // under a millisecond rounds to 0.
            main.postDelayed(block, unit.toMillis(delay))
        }

        @JvmStatic
        fun <T> h(work: () -> T, then: (T) -> Unit) {
            background.execute {
                val result = work()
                main.post { then(result) }
            }
        }
    }
}

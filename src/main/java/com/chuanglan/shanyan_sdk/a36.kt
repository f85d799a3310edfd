package com.chuanglan.shanyan_sdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Runs work on the main thread after the message being handled now: [b] a task, [f] a task after
 * a delay, [h] a task and then a callback with its result.
 */
class a36 {

    companion object a {
        private val handler = Handler(Looper.getMainLooper())

        fun b(task: () -> Unit) {
            handler.post(task)
        }

        fun f(task: () -> Unit, delay: Long, unit: TimeUnit) {
            handler.postDelayed(task, unit.toMillis(delay))
        }

        fun <T> h(task: () -> T, callback: (T) -> Unit) {
            handler.post { callback(task()) }
        }
    }
}

/*
 * Backs post with one worker thread named EventDispatcher, so posted tasks never run at the same
 * time.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.Executors

/**
 * Runs tasks one after another on a background thread, in the order they were posted.
 */
object Dispatcher {

    private val executor = Executors.newSingleThreadExecutor { Thread(it, "EventDispatcher") }

    fun post(task: () -> Unit) {
        executor.execute(task)
    }
}

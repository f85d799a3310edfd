/*
 * One named background thread runs every scheduled task, so tasks never overlap and a long task
 * delays the next.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs a task once after a delay, on a background thread.
 */
object TaskScheduler {

    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "TaskScheduler") }

    fun schedule(task: () -> Unit, delay: Long, unit: TimeUnit) {
        executor.schedule(task, delay, unit)
    }
}

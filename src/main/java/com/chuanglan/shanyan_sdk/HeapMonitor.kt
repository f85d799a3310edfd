/*
 * Measures the Java heap through Runtime: heapSnapshot returns one JavaHeap reading, while start
 * and stop drive a runnable on a background HandlerThread that logs max, total and free memory in
 * megabytes every five seconds. The thread starts during object initialisation, before handler
 * binds to its looper. Errors go to ExceptionLogger instead of propagating.
 */
package com.chuanglan.shanyan_sdk

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.Log

/**
 * Des  1.internal fun heapSnapshot(): JavaHeap 提供javaHeap内存占用的快照。
 *          JavaHeap = { max, total, free, used, rate }
 *      2.start() stop() 开启/停止子线程监测，定时打印堆内存数据
 */
internal object HeapMonitor {
    private val thread = object : HandlerThread("LoopThread", Process.THREAD_PRIORITY_BACKGROUND) {
        init {
            try {
                start()
            }catch (t:Exception){
                ExceptionLogger.log(t)
            }
        }
    }

    val handler = Handler(thread.looper)

    private const val DELAY_MS: Long = 5000

    internal fun heapSnapshot(): JavaHeap {
        val heap = JavaHeap()
        heap.max = Runtime.getRuntime().maxMemory()
        heap.total = Runtime.getRuntime().totalMemory()
        heap.free = Runtime.getRuntime().freeMemory()
        // Used heap is total minus free, e.g. 64 MB total and 16 MB free give 48 MB; with a 256 MB
        // max, rate is 0.1875.
        heap.used = heap.total - heap.free
        heap.rate = heap.used * 1F / heap.max
        return heap
    }

    private val memoryRunnable = object : Runnable {
        override fun run() {
            try {
                // Clearing queued copies before reposting keeps a single pending run even if
                // start() is called again while the loop is active.
                handler.removeCallbacks(this)
                val max = Runtime.getRuntime().maxMemory()
                val total = Runtime.getRuntime().totalMemory()
                val free = Runtime.getRuntime().freeMemory()
                Log.e("qwe",
                    "max ${max * 1.0 / 1024 / 1024} total ${total * 1.0 / 1024 / 1024} free ${free * 1.0 / 1024 / 1024}")
                handler.postDelayed(this, DELAY_MS)
            }catch (t:Exception){
                ExceptionLogger.log(t)
            }

        }
    }

    fun start() {
        try {
            handler.postDelayed(memoryRunnable, DELAY_MS)
        }catch (t:Exception){
            ExceptionLogger.log(t)
        }

    }

    fun stop() {
        try {
            handler.removeCallbacks(memoryRunnable)
        }catch (t:Exception){
            ExceptionLogger.log(t)
        }

    }

    internal data class JavaHeap(
        var max: Long = 0L,
        var total: Long = 0L,
        var free: Long = 0L,
        var used: Long = 0L,
        var rate: Float = 0f)
}

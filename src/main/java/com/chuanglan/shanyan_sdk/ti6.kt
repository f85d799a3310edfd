/*
 * Startup timer built on the monotonic elapsedRealtime clock: lifecycle hooks stamp times and the
 * getters subtract pairs of them. Each getter is meaningful only after both of its stamps exist;
 * an unset stamp is 0. Example: appStart 1000 and pageShown 1450 give d() = 450.
 */
package com.chuanglan.shanyan_sdk

import android.os.SystemClock

/**
 * 启动耗时（毫秒）：冷启动从进程创建到首个页面展示，热启动从回到前台到页面展示
 */
object ti6 {
    private var appStart = 0L
    private var appCreated = 0L
    private var firstActivity = 0L
    private var pageShown = 0L
    private var warmStart = 0L
    private var warmEnd = 0L
    private var warmRunning = false

    fun onAppCreateStart() {
        appStart = SystemClock.elapsedRealtime()
    }

    fun onAppCreateEnd() {
        appCreated = SystemClock.elapsedRealtime()
    }

    fun onActivityCreated() {
        // Keeps the first activity's time only; later activities leave it alone.
        if (firstActivity == 0L) firstActivity = SystemClock.elapsedRealtime()
    }

    fun onForeground() {
        warmStart = SystemClock.elapsedRealtime()
        warmRunning = true
    }

    /** 冷启动结束：首个页面已展示 */
    fun c() {
        pageShown = SystemClock.elapsedRealtime()
    }

    /** 冷启动总耗时 */
    fun d(): Long = pageShown - appStart

    /** Application 创建耗时 */
    fun f(): Long = appCreated - appStart

    /** Application 创建完到首个 Activity 创建 */
    fun e(): Long = firstActivity - appCreated

    /** 首个 Activity 创建到页面展示 */
    fun g(): Long = pageShown - firstActivity

    /** 热启动计时开关，关闭时记下结束时间 */
    fun i(running: Boolean) {
        // The end time is stamped only on a true-to-false switch, so repeated false calls keep the
        // first end.
        if (warmRunning && !running) warmEnd = SystemClock.elapsedRealtime()
        warmRunning = running
    }

    /** 热启动耗时 */
    fun h(): Long = warmEnd - warmStart
}

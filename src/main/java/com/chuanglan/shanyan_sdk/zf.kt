/*
 * Checks App's current activity on every call; the companion keeps one shared instance.
 */
package com.chuanglan.shanyan_sdk

import com.norretor.collegelive.App

/**
 * 应用是否已在运行：有页面存活时为 1，否则为 0
 */
class zf {

    fun a(): Int = if (App.app.currentActivity != null) 1 else 0

    companion object {
        val a = zf()
    }
}

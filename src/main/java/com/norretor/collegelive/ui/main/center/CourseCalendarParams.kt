/*
 * Exposes applyCalendarParams as a function value over a ConcurrentHashMap; invoke forwards the
 * map to it unchanged.
 */
package com.norretor.collegelive.ui.main.center

import java.util.concurrent.ConcurrentHashMap

object CourseCalendarParams : (ConcurrentHashMap<String, Any>) -> Unit {
    fun applyCalendarParams(params: ConcurrentHashMap<String, Any>) {
    }

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        applyCalendarParams(params)
    }
}

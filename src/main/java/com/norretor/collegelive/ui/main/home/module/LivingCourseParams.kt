/*
 * A parameter hook for the living course that adds no entries to the map it receives.
 */
package com.norretor.collegelive.ui.main.home.module

import java.util.concurrent.ConcurrentHashMap

internal object LivingCourseParams : (ConcurrentHashMap<String, Any>) -> Unit {

    /**
     * 不设置额外参数
     */
    private fun applyParams(t: ConcurrentHashMap<String, Any>) {
    }

    override fun invoke(t: ConcurrentHashMap<String, Any>) {
        applyParams(t)
    }
}

/*
 * A parameter hook that puts courseSource 1 into the map it receives. It overwrites any earlier
 * value under that key.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

internal object SimpleCourseTabParams : (ConcurrentHashMap<String, Any>) -> Unit {

    /**
     * 应用参数设置
     */
    private fun applyParams(t: ConcurrentHashMap<String, Any>) {
        try {
            t.apply {
                // Both key and value are non-null, which ConcurrentHashMap requires. The put
                // replaces an existing courseSource entry.
                put("courseSource", 1)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(t: ConcurrentHashMap<String, Any>) {
        applyParams(t)
    }
}

/*
 * Nothing is recorded or passed on while isSlsEnabled is false; an enabled report is both kept in
 * the shared list and handed as text to x57.a.
 */
package com.chuanglan.shanyan_sdk

import com.norretor.collegelive.Constants

/**
 * Reports the web page's load metrics to the log service when the config turned it on; the
 * service itself can't be had here, so each report is kept in [sent].
 */
object SlsReporter {

    val sent = mutableListOf<Map<String, Any?>>()

    fun send(data: Map<String, Any?>) {
        if (!Constants.AppState.isSlsEnabled) return
        sent.add(data)
        x57.a("Sls", data.toString())
    }
}

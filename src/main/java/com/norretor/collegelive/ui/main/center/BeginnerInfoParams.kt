/*
 * Wraps applyBeginnerParams as a function value over a ConcurrentHashMap, and invoke passes the
 * map straight through to it.
 */
package com.norretor.collegelive.ui.main.center

import java.util.concurrent.ConcurrentHashMap

object BeginnerInfoParams : (ConcurrentHashMap<String, Any>) -> Unit {
    fun applyBeginnerParams(params: ConcurrentHashMap<String, Any>) {
    }

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        applyBeginnerParams(params)
    }
}

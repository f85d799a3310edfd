/*
 * Accepts a concurrent parameter map and leaves it untouched; invoking it performs no checks and
 * makes no changes.
 */
package com.norretor.collegelive.ui

import java.util.concurrent.ConcurrentHashMap

object ParamsChecker : (ConcurrentHashMap<String, Any>) -> Unit {
    
    private fun checkParams(params: ConcurrentHashMap<String, Any>) {}
    
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        checkParams(params)
    }
}

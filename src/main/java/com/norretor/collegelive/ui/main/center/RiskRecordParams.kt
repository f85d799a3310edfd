/*
 * Presents applyRiskRecordParams as a function value over a ConcurrentHashMap; invoke hands the
 * map to it unchanged.
 */
package com.norretor.collegelive.ui.main.center

import java.util.concurrent.ConcurrentHashMap

object RiskRecordParams : (ConcurrentHashMap<String, Any>) -> Unit {
    fun applyRiskRecordParams(params: ConcurrentHashMap<String, Any>) {
    }

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        applyRiskRecordParams(params)
    }
}

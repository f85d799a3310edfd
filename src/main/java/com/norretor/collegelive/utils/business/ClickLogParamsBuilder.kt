/*
 * Tags a click report's parameter map with the plate given at construction, so each plate uses its
 * own instance; a failed put is logged, not thrown.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

// 点击上报参数：填入 plateFrom。
internal class ClickLogParamsBuilder(
    private val plate: String
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["plateFrom"] = plate
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

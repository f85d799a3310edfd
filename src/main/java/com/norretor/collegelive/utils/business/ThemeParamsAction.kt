/*
 * Function object that writes the theme id and type into a shared concurrent parameter map,
 * logging any exception raised.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

// 设置主题参数动作
internal class ThemeParamsAction(
    private val themeId: String?,
    private val type: Int,
) : (ConcurrentHashMap<String, Any?>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any?>) {
        try {
            // A null id is stored as an empty string, since ConcurrentHashMap rejects null values.
            params["themeId"] = themeId ?: ""
            params["type"] = type
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

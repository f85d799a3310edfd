/*
 * Fills a request parameter map with type 1 and the mobile number read from H's text.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.e81
import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 手机号参数构建器
 */
class PhoneParamsBuilder(
    private val binding: e81
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        fillParams(params)
    }

    /**
     * 填充手机号参数
     */
    private fun fillParams(params: ConcurrentHashMap<String, Any>) {
        try {
            params["type"] = 1
            val phoneText = binding.H.text.toString()
            // 去除首尾空格后设置手机号
            params["mobile"] = phoneText.trim { it <= ' ' }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Sends a phone-binding request built from the given mobile number and SMS code, and reacts to its
 * result. The object is itself a no-argument function, so it can be held as a callback. Invoking
 * it builds the parameter map, copies it into an AutoRequest and calls bindMobile with a result
 * handler.
 */
package com.norretor.collegelive.utils

import android.app.Dialog
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.data.User
import java.util.concurrent.ConcurrentHashMap

/**
 * 绑定手机号网络请求
 */
class BindPhoneRequestBlock(
    private val mobile: String,  // 手机号
    private val smsCode: String,  // 短信验证码
    private val dialog: Dialog,  // 弹框实例
    private val onSuccess: () -> Unit  // 成功回调
) : () -> Unit {

    override fun invoke() {
        configureRequest()
    }

    /**
     * 配置绑定手机号请求
     */
    private fun configureRequest() {
        try {
            val params = object : ConcurrentHashMap<String, Any>() {
                init {
                    // ConcurrentHashMap rejects null values, so a put that receives null throws.
                    // The catch logs it, and every key after that put is left out of the request.
                    // The empty-string fallback for unionId keeps that key from throwing.
                    try {
                        // 设置请求参数
                        put("mobile", mobile)
                        put("smsCode", smsCode)
                        put("unionId", App.instance.user.unionId ?: "")
                        put("deviceId", SpStore.getString("ANDROID_ID"))
                        put("oaid", SpStore.getString("OAID"))
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }

            //设置结果处理
            val autoRequest = AutoRequest.params { putAll(params) }
            autoRequest.bindMobile({ data: User ->
                try {
                    // Any status other than -1 or 0 is ignored. No toast is shown, the dialog
                    // stays open and onSuccess is not called.
                    if (data.status == -1) {  // 账号异常
                        ToastUtils.show(autoRequest, "账号异常")
                    } else if (data.status == 0) {  // 绑定成功
                        // 保存用户信息并关闭弹框
                        App.instance.saveUser(data)
                        // The user is saved before the dialog is dismissed and before onSuccess
                        // runs.
                        ToastUtils.show(autoRequest, "手机号绑定成功")
                        dialog.dismiss()
                        onSuccess()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

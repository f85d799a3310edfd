package com.norretor.collegelive.ui.main

import com.chuanglan.shanyan_sdk.af7
import com.chuanglan.shanyan_sdk.bi2
import kotlin.jvm.internal.Lambda

/**
 * 检验推送时使用的空回调
 */
internal object CheckPushCallback : Lambda<Any?>(0), bi2 {

    fun execute() {}

    /**
     * Always returns af7.a. execute does nothing.
     */
    override fun k(): Any? {
        execute()
        return af7.a
    }
}

package com.norretor.collegelive.ui.main

import kotlin.jvm.internal.Lambda

/**
 * 检验推送时使用的空回调
 */
internal object CheckPushCallback : Lambda<Any?>(0), Function0<Any?> {

    fun execute() {}

    /**
     * Always returns Unit. execute does nothing.
     */
    override fun invoke(): Any? {
        execute()
        return Unit
    }
}

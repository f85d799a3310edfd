/*
 * Serves as the request-parameter callback for sharing and leaves the map unchanged. invoke still
 * casts its argument to the map type and returns Unit.
 */
package com.norretor.collegelive.ui.common

import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

/**
 * 分享打卡的请求参数
 */
internal object ShareParams : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun fillParams(params: ConcurrentHashMap<String, Any>) {
        // 不附加任何参数
    }

    override fun invoke(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        fillParams(o as ConcurrentHashMap<String, Any>)
        return Unit
    }
}

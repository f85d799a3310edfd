/*
 * Parameter-filling function object that leaves the given map unchanged when invoked.
 */
package com.norretor.collegelive.ui.main

import java.util.concurrent.ConcurrentHashMap

internal object CenterDotStatusParams : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(param: ConcurrentHashMap<String, Any>) {
        // 无额外请求参数
    }
}

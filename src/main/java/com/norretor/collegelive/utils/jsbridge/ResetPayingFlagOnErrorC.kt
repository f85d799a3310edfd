package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.k40

internal class ResetPayingFlagOnErrorC(
    private val impl: JavaScriptInterfaceImpl,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            impl.paying = false
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}

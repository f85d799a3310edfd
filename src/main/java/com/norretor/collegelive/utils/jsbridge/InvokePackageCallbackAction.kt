package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.k40

internal class InvokePackageCallbackAction(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        try {
            callback()
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}

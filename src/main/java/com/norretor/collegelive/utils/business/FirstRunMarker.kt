package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.e36
import com.chuanglan.shanyan_sdk.k40

// 启动上报成功后，若 FIRST_RUN 仍为 true 则改为 false。
internal object FirstRunMarker : (String) -> Unit {
    /**
     * The response string is ignored; only success matters. FIRST_RUN changes only here, so failed
     * reports keep sending true.
     */
    override fun invoke(it: String) {
        try {
            if (e36.a("FIRST_RUN", true)) {
                e36.k("FIRST_RUN", false)
            }
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}

package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.r37

object SubmitSuccessToast : (String) -> Unit {
    /**
     * The argument is ignored, so the same fixed message is shown whatever is passed.
     */
    override fun invoke(start: String) {
        try {
            r37.o(r37, "提交成功")
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}

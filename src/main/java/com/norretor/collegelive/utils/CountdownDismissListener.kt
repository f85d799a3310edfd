/*
 * Cancels a countdown held in a shared reference when the dialog this listener is attached to is
 * dismissed.
 */
package com.norretor.collegelive.utils

import android.os.CountDownTimer
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog
import kotlin.jvm.internal.Ref

/**
 * 倒计时取消监听器
 */
class CountdownDismissListener(
    private val timer: Ref.ObjectRef<CountDownTimer?>
) : BaseDialog.DismissListener {
    override fun onDismiss() {
        try {
            //这里防止弹框取消，没有结束倒计时，所以要取消时，如果在倒计时不为空，我们取消
            timer?.element?.cancel()
            // Clearing the reference lets later code see that no countdown is running.
            timer.element = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

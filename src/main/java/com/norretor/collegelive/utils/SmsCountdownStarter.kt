package com.norretor.collegelive.utils

import android.os.CountDownTimer
import com.chuanglan.shanyan_sdk.e81
import com.chuanglan.shanyan_sdk.ExceptionLogger
import kotlin.jvm.internal.Ref

/**
 * 短信验证码倒计时启动器
 */
class SmsCountdownStarter(
    private val binding: e81,
    private val timerRef: Ref.ObjectRef<CountDownTimer?>
) : (String) -> Unit {

    override fun invoke(result: String) {
        onCodeSent(result)
    }

    /**
     * 验证码发送成功后启动倒计时
     */
    private fun onCodeSent(result: String) {
        try {
            binding.I.requestFocus()
            // Storing the timer in the reference lets a CountdownDismissListener given the same
            // reference cancel it on dismissal.
            timerRef.element = SmsCountdownTimer(binding)
            timerRef.element?.start()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Counts down 60 seconds in one-second ticks on G, keeping it disabled and showing the remaining
 * seconds, then re-enables it with a resend label.
 */
package com.norretor.collegelive.utils

import android.os.CountDownTimer
import com.chuanglan.shanyan_sdk.e81
import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 短信验证码倒计时器
 */
class SmsCountdownTimer(
    private val binding: e81
) : CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        try {
            binding.G.isEnabled = false
            // Integer division truncates, so 59400 ms left shows "59S".
            val seconds = millisUntilFinished / 1000
            binding.G.text = "${seconds}S"
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onFinish() {
        try {
            binding.G.isEnabled = true
            binding.G.text = "重新发送"
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

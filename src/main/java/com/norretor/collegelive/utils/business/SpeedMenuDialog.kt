/*
 * Wires the playback speed dialog. When its view is created, each TextView option in
 * speedContainer gets a click handler, and the option matching the current speed label is
 * recoloured. Picking an option sets the player speed, updates tv_speed in the play view, saves
 * the value under PLAY_SPEED and closes the dialog; the cancel view only closes it. Both handlers
 * record the click before the fast-click check, so taps that ClickGuard flags are tracked but
 * otherwise ignored.
 */
package com.norretor.collegelive.utils.business

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.SpeedDialogBinding
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R

/**
 * 播放倍速选择弹窗逻辑
 */
class SpeedMenuDialog : BaseDialog.OnCreateViewListener<SpeedDialogBinding> {
    override fun onCreated(dialogBinding: SpeedDialogBinding, dialog: Dialog) {
        try {
            bindSpeedOptions(dialogBinding as SpeedDialogBinding, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 为速度选项按钮绑定点击事件 */
    fun bindSpeedOptions(dialogBinding: SpeedDialogBinding, dialog: Dialog) {
        try {
            // Only TextView children become speed options; other children are skipped.
            for (i in 0 until dialogBinding.speedContainer.childCount) {
                if (dialogBinding.speedContainer.getChildAt(i) is TextView) {
                    val textView = dialogBinding.speedContainer.getChildAt(i) as TextView
                    // The label loses 速 for display and comparison and 倍速 for parsing, so a label
                    // 1.5倍速 yields the text 1.5倍 and the value 1.5.
                    val speedText = textView.text.toString().replace("速", "")
                    if ((MediaPlayerUtil.getPlayView()?.findViewById<View>(R.id.tv_speed) as TextView).text == speedText) {
                        textView.setTextColor(0xFFFF1001.toInt())
                    }
                    val speedVal = textView.text.toString().replace("倍速", "").toBigDecimal().toFloat()
                    // speedVal and speedText are captured for each option, so each listener
                    // applies its own speed.
                    textView.setOnClickListener { onSpeedSelected(speedVal, speedText, dialog, it) }
                }
            }
            // One try wraps the whole loop, so a throw while binding any option skips the
            // remaining options and this cancel binding.
            dialogBinding.cancelView.setOnClickListener { onCancelClick(dialog, it) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        /** 选择播放倍速的点击处理 */
        fun onSpeedSelected(speedVal: Float, speedText: String, dialog: Dialog, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                // The speed is applied to the player first, then the label and the stored
                // preference are updated to match.
                AudioPlayerManager.setSpeed(speedVal)
                (MediaPlayerUtil.getPlayView()?.findViewById<View>(R.id.tv_speed) as TextView).text = speedText
                SpStore.putFloat(
                    "PLAY_SPEED",
                    speedVal
                )
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /** 取消选择播放倍速的点击处理 */
        fun onCancelClick(dialog: Dialog, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

/*
 * Fills the tip dialog's bound views when it is created. iconRes goes to H, title goes to J
 * (forced visible), and content goes to I, restyled at 12 sp in grey 0xFF666666 with the default
 * typeface. G gets a fixed label and a click handler that dismisses the dialog, recording each
 * click and ignoring rapid repeats.
 */
package com.norretor.collegelive.utils.business

import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.m81
import com.norretor.base.BaseDialog

/**
 * 提示弹窗绑定
 *
 * 负责将提示内容绑定到弹窗对话框，并设置确认按钮点击事件
 */
class TipDialogBinder(
    private val iconRes: Int,
    private val title: String,
    private val content: String
) : BaseDialog.OnCreateViewListener<m81> {

    override fun onCreated(dialogBinding: m81, dialog: Dialog) {
        try {
            val binding = dialogBinding
            binding.H.setImageResource(iconRes)
            binding.J.text = title
            binding.J.visibility = View.VISIBLE
            binding.I.text = content
            binding.I.textSize = 12f
            binding.I.setTextColor(0xFF666666.toInt())
            // Setting the typeface to null falls back to the default typeface, replacing any bold
            // or custom face the view had.
            binding.I.typeface = null
            binding.G.text = "知道了"
            binding.G.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    dialog.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

package com.norretor.collegelive.utils.business

import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.TipDialogBinding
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
) : BaseDialog.OnCreateViewListener {

    /**
     * The dialog is reused with fixed styling: smaller grey regular-weight content text and a
     * single confirm button.
     */
    override fun onCreateView(dialogBinding: Any?, dialog: Dialog) {
        try {
            val binding = dialogBinding as TipDialogBinding
            binding.ivIcon.setImageResource(iconRes)
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvContent.text = content
            binding.tvContent.textSize = 12f
            binding.tvContent.setTextColor(0xFF666666.toInt())
            // A null typeface resets any bold or custom font the layout may set on the content.
            binding.tvContent.typeface = null
            binding.btnConfirm.text = "知道了"
            binding.btnConfirm.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // Fast repeated taps are ignored but still tracked by the line above.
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

/*
 * Wires up the comment input dialog when its view is created: bind shows content in J and a
 * 0/maxLength counter in H, limits G to maxLength characters, focuses G after a delay and attaches
 * CommentTextWatcher and a click handler on I, whose onSendClick dismisses the dialog and passes
 * the trimmed text to the callback.
 */
package com.norretor.collegelive.utils.business

import android.app.Dialog
import android.text.InputFilter
import android.view.View
import com.chuanglan.shanyan_sdk.ec1
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.pj3
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog

/**
 * 评论输入弹窗回调（Dialog 的 onCreateView）
 */
class CommentInputDialogCallback(
    private val content: String?,
    private val maxLength: Int,
    private val callback: (String) -> Unit
) : BaseDialog.OnCreateViewListener<ec1> {

    override fun onCreated(binding: ec1, dialog: Dialog) {
        try {
            bind(binding, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun bind(dialogBinding: ec1, dialog: Dialog) {
        try {
            dialogBinding.J.text = content
            dialogBinding.H.text = "0/%d".format(maxLength)
            // Typed or pasted text is cut at maxLength, so the counter stays at or below it.
            dialogBinding.G.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            if (maxLength == 500) dialogBinding.G.hint = "等你来答，说点什么吧"
            // Delayed 100 ms so focusing runs after bind has finished.
            dialogBinding.G.postDelayed({
                focusInput(dialogBinding)
            }, 100)
            dialogBinding.G.addTextChangedListener(CommentTextWatcher(dialogBinding, maxLength))
            dialogBinding.I.setOnClickListener { view ->
                onSendClick(dialogBinding, dialog, this.callback, view)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun focusInput(dialogBinding: ec1) {
        try {
            dialogBinding.G.requestFocus()
            pj3.h(dialogBinding.G)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onSendClick(
        dialogBinding: ec1,
        dialog: Dialog,
        callback: (String) -> Unit,
        view: View
    ) {
        ClickTracker.trackClick(view)
        // Clicks flagged by ClickGuard are dropped after tracking, so a quick double tap sends
        // once.
        if (ClickGuard.isFastClick(view)) return
        if (dialogBinding.G.text.toString().isNotEmpty()) {
            try {
                dialog.dismiss()
                dialogBinding.I.isEnabled = false
                val str = dialogBinding.G.text.toString()
                // Trims characters up to U+0020 at both ends: "  hi " is sent as "hi".
                callback(str.trim { it <= ' ' })
            } catch (e: Throwable) {
            }
        }
    }
}

package com.norretor.collegelive.ui.main.center.course

import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.m81
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R

/**
 * Fills the success tips dialog; the constructor's dialog is the one behind it, dismissed together
 * with the tips.
 */
class TipsDialogBinder(
    private val dialog: Dialog
) : BaseDialog.OnCreateViewListener<m81> {

    override fun onCreated(binding: m81, dialog: Dialog) {
        try {
            // Throws, and so is only logged, when the binding is not an m81.
            bindTipsView(binding as m81, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun bindTipsView(
        tipsdialogBinding: m81,
        tipsdialog: Dialog,
    ) {
        try {
            tipsdialogBinding.H.setImageResource(R.drawable.icon_course_receiver_success)
            tipsdialogBinding.I.text = "选期成功！"
            // The shown dialog is the tips one passed to onCreateView, while the outer dialog
            // comes from the constructor.
            tipsdialogBinding.G.setOnClickListener { view ->
                dismissBothOnClick(tipsdialog, dialog, view)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun dismissBothOnClick(tipsdialog: Dialog, dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // Tips dialog closes first, then the dialog beneath it; nothing closes when
            // ClickGuard.isFastClick(view) is true.
            tipsdialog.dismiss()
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

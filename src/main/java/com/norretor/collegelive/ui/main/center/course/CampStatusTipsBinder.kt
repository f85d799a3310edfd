/*
 * Fills the tips dialog that CampStatusChecker opens. The status code chooses the message. The
 * confirm button closes the tips dialog and then either closes the outer dialog or disables
 * confirming in the date dialog.
 */
package com.norretor.collegelive.ui.main.center.course

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DialogChooseDateTipsBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog

class CampStatusTipsBinder(
    private val campStatus: String,
    private val outerDialog: Dialog,
    private val chooseDialog: ChooseCampDateDialog
) : BaseDialog.OnCreateViewListener<DialogChooseDateTipsBinding> {

    override fun onCreated(tipsdialogBinding: DialogChooseDateTipsBinding, tipsdialog: Dialog) {
        try {
            val tipsBinding = tipsdialogBinding
            // Codes 1 to 4 mean the camp is not enrolling, the camp is full, the time clashes with
            // another course, or a start time was already chosen. Any other code leaves the text
            // empty.
            tipsBinding.tvTips.text = when (campStatus) {
                "1" -> "抱歉，当前选择营期未招生！\n请重新选择"
                "2" -> "抱歉，当前选择营期人数已满！\n请重新选择"
                "3" -> "抱歉，当前开课时间与其他课程冲突！\n请重新选择"
                "4" -> "抱歉，当前课程已经选过开课时间！"
                else -> ""
            }
            tipsBinding.tvConfirm.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // Rapid repeat taps are still tracked but are otherwise ignored.
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    tipsdialog.dismiss()
                    // Only code 4 closes the whole outer dialog. For the other codes the date
                    // dialog stays open with confirm disabled.
                    if (campStatus == "4") {
                        outerDialog.dismiss()
                    } else {
                        chooseDialog.setConfirmEnabled(false)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

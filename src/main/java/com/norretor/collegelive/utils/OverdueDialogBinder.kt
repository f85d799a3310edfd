/*
 * Fills the course overdue dialog from a CourseOverdueInfo once BaseDialog reports its view
 * created. It hands the info to the binding, attaches a close action and a main action, sets a
 * fixed label when an overdue date exists, and loads the window image. The main action routes by
 * skipWebType and closes the dialog afterward only when dismissAfterClick is set.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.y81
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.data.CourseOverdueInfo
import com.norretor.collegelive.utils.expandfun.NavKt.openWebPage

class OverdueDialogBinder(
    private val info: CourseOverdueInfo,
    private val activity: Activity,
    private val dismissAfterClick: Boolean
) : BaseDialog.OnCreateViewListener<y81> {

    override fun onCreated(o: y81, dialog: Dialog) {
        try {
            val dialogBinding = o as y81

            dialogBinding.d2(info)

            dialogBinding.a2 { v -> dismissOnClick(dialog, v) }
            dialogBinding.b2 { v -> handleOverdueClick(info, activity, dismissAfterClick, dialog, v) }

            // Only a non-null overdueDate changes this text; otherwise it stays as the binding
            // left it.
            if (info.overdueDate != null) dialogBinding.J.text = "已到期"
            BitmapUtil.loadImageWithCallback(info.overdueWindowImgUrl, dialogBinding.G, activity)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun dismissOnClick(dialog: Dialog, v: View) {
        try {
            ClickTracker.trackClick(v)
            if (ClickGuard.isFastClick(v)) return
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun handleOverdueClick(info: CourseOverdueInfo, activity: Activity, dismissAfterClick: Boolean, dialog: Dialog, v: View) {
        try {
            ClickTracker.trackClick(v)
            if (ClickGuard.isFastClick(v)) return

            // Type 1 opens overdueWindowLinkUrl as a web page with its link type. Type 3 opens the
            // mini program named by miniProgramOriginId with the same url and link type. Any other
            // value opens nothing but still reaches the dismiss check below.
            if (info.skipWebType == 1) {
                activity.openWebPage(
                    info.overdueWindowLinkUrl,
                    linkType = info.overdueWindowLinkType
                )
            } else if (info.skipWebType == 3) {
                App.instance.openMiniProgram(
                    info.miniProgramOriginId,
                    info.overdueWindowLinkUrl,
                    info.overdueWindowLinkType
                )
            }
            // When false, the dialog stays open after navigating, and only the close action
            // removes it.
            if (dismissAfterClick) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}

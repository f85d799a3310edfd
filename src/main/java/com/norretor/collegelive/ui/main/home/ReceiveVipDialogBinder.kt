/*
 * Fills the free-VIP success dialog once its binding is created: two text views show the result's
 * title and combined message, and the confirm button runs onConfirmClick. That handler hides the
 * fragment's llCourse section, calls reportFreeVipExposure and dismisses the dialog.
 */
package com.norretor.collegelive.ui.main.home

import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.qb1
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.FreeVipResult

class ReceiveVipDialogBinder(
    private val result: FreeVipResult,
    private val fragment: HomeFragment
) : BaseDialog.OnCreateViewListener<qb1> {

    override fun onCreated(dialogBinding: qb1, dialog: Dialog) {
        try {
            dialogBinding.apply {
                I.text = result.title
                // Null parts become empty, so msg "A" with a null note shows "A" rather than
                // "Anull".
                H.text = "${result.msg ?: ""}${result.note ?: ""}"
                G.setOnClickListener { onConfirmClick(fragment, dialog, it) }
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        private fun onConfirmClick(fragment: HomeFragment, dialog: Dialog, view: View) {
            try {
                ClickTracker.trackClick(view)
                // The click is tracked before this check, so every tap reaches trackClick, while
                // quick repeat taps stop here.
                if(ClickGuard.isFastClick(view)) return
                fragment.binding.llCourse.visibility = View.GONE
                fragment.reportFreeVipExposure()
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

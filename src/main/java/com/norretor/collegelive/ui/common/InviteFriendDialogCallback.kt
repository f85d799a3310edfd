package com.norretor.collegelive.ui.common

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.s91
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.InviteFriend

class InviteFriendDialogCallback(private val friend: InviteFriend) : BaseDialog.OnCreateViewListener<s91> {

    fun bindDialog(dialogBinding: s91, dialog: Dialog) {
        try {
            dialogBinding.I.text = friend.activityRules
            // G and H get identical handlers: the click is always tracked first, and a click that
            // ClickGuard reports as fast is tracked but leaves the dialog open.
            dialogBinding.G.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // ignore repeated clicks
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    dialog.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // H behaves exactly like G, so a change to one handler should usually be mirrored in
            // the other.
            dialogBinding.H.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // ignore repeated clicks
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

    override fun onCreated(binding: s91, dialog: Dialog) {
        try {
            val d = binding as s91
            bindDialog(d, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

package com.norretor.collegelive.ui.common

import android.app.Dialog
import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.la0
import com.chuanglan.shanyan_sdk.s91
import com.chuanglan.shanyan_sdk.wy1
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.InviteFriend

/**
 * Dialog setup listener for the invite-friend rules dialog; shows the friend's activity rules and
 * lets either of two views close the dialog.
 */
class InviteFriendDialogCallback(private val friend: InviteFriend) : BaseDialog.OnCreateViewListener {

    fun bindDialog(dialogBinding: s91, dialog: Dialog) {
        try {
            dialogBinding.I.text = friend.activityRules
            dialogBinding.G.setOnClickListener { view ->
                try {
                    la0.a(view)
                    // ignore repeated clicks
                    if (wy1.a(view)) return@setOnClickListener
                    dialog.dismiss()
                } catch (e: Exception) {
                    k40.a(e)
                }
            }
            // Same close behaviour as the handler above, so both views dismiss the dialog
            // identically.
            dialogBinding.H.setOnClickListener { view ->
                try {
                    la0.a(view)
                    // ignore repeated clicks
                    if (wy1.a(view)) return@setOnClickListener
                    dialog.dismiss()
                } catch (e: Exception) {
                    k40.a(e)
                }
            }
        } catch (e: Exception) {
            k40.a(e)
        }
    }

    override fun onCreateView(binding: Any?, dialog: Dialog) {
        try {
            // The binding arrives untyped; a cast failure is caught below and reported instead of
            // crashing dialog creation.
            val d = binding as s91
            bindDialog(d, dialog)
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}

/*
 * Fills the update dialog's views once the base dialog has created its layout. onCreated delegates
 * to bindDialog, which writes the title prefixed with V into J, the change text into I, and hides
 * G for a compulsory update. Both methods log and swallow any exception, so a binding failure
 * never reaches the dialog framework.
 */
package com.norretor.collegelive.utils.business

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.chuanglan.shanyan_sdk.UpdateUiData
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.kc1
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.Update

class UpdateDialogInitializer(
    private val info: UpdateUiData,
    private val update: Update
) : BaseDialog.OnCreateViewListener<kc1> {
    fun bindDialog(dialogBinding: kc1, dialog: Dialog) {
        try {
            if (!TextUtils.isEmpty(info.title)) {
                dialogBinding.J.text = String.format("V%s", info.title)
            }
            dialogBinding.I.text = info.content
            dialogBinding.G.visibility = if (update.isCompulsoryRenewal) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onCreated(dialogBinding: kc1, dialog: Dialog) {
        try {
            bindDialog(dialogBinding, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

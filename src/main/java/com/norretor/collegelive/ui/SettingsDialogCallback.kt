/*
 * Wires the settings dialog so that a click on its title view saves the chosen server option and a
 * channel name, then closes the dialog and runs the supplied callback. The dialog framework calls
 * onCreated with the binding, which attaches the handler. That handler lives in the companion and
 * receives everything it needs as arguments.
 */
package com.norretor.collegelive.ui

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.DialogAlphaSettingBinding2
import com.chuanglan.shanyan_sdk.SpStore
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App

class SettingsDialogCallback(private val callback: () -> Unit) : BaseDialog.OnCreateViewListener<DialogAlphaSettingBinding2> {
    
    fun bindDialogButton(dialogBinding: DialogAlphaSettingBinding2, dialog: Dialog) {
        try {
            dialogBinding.titleView.setOnClickListener { view ->
                onDialogClick(dialogBinding, dialog, callback, view)
            }
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun onCreated(binding: DialogAlphaSettingBinding2, dialog: Dialog) {
        try {
            bindDialogButton(binding, dialog)
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    companion object {
        private fun onDialogClick(dialogBinding: DialogAlphaSettingBinding2, dialog: Dialog, callback: () -> Unit, view: View) {
            try {
                ClickTracker.trackClick(view)
                // A click judged too fast returns after tracking, so it saves nothing and leaves
                // the dialog open.
                if (ClickGuard.isFastClick(view)) return
                
                // Persist the selected server environment
                val serverArrayIndex = if (dialogBinding.optionTwo.isChecked) {
                    1
                } else {
                    if (dialogBinding.optionThree.isChecked) 2 else 0
                }
                SpStore.putInt("SERVER_ARRAY_INDEX", serverArrayIndex)
                
                val channel = dialogBinding.inputText.text.toString().trim { it <= ' ' }
                // Input that is empty or only whitespace trims to empty, so the default channel
                // name is stored instead.
                SpStore.putString("CUSTOM_CHANNEL", if (TextUtils.isEmpty(channel)) "official" else channel)
                // Request state is reset for index 0 or 1 but left as it is when option three is
                // chosen.
                if (!dialogBinding.optionThree.isChecked) {
                    AutoRequest.reset()
                }
                App.app.uploadPushToken()
                dialog.dismiss()
                callback.invoke()
            } catch (error: Exception) {
                ExceptionLogger.log(error)
            }
        }
    }
}

/*
 * Wires the save-image dialog once its binding is created: a click on H starts saving, and a click
 * on G closes the dialog. Both click paths record the tap and ignore rapid repeats before acting,
 * and each path dismisses the dialog. Saving hands SaveImageAction to a WRITE_EXTERNAL_STORAGE
 * permission check.
 */
package com.norretor.collegelive.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.sb1
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.utils.business.CommonUtils

class SaveImgDialogListener(
    private val activity: Activity,
    private val bitmap: Bitmap?,
    private val url: String
)     : BaseDialog.OnCreateViewListener<sb1>
{
    override fun onCreated(_binding: sb1, dialog: Dialog) { try {
        val binding = _binding as sb1
        binding.H.setOnClickListener { view ->
            onSaveClick(
                activity,
                dialog,
                bitmap,
                url,
                view
            )
        }
        binding.G.setOnClickListener { view -> onCloseClick(dialog, view) }
    } catch (ignored: Exception) {
        ExceptionLogger.log(ignored)
    }
    }

    companion object {
        private fun onSaveClick(
            activity: Activity,
            dialog: Dialog,
            bitmap: Bitmap?,
            url: String,
            view: View?
        ) { try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // The activity must be a FragmentActivity; if it is not, the cast throws, the error is
            // logged and the dialog stays open.
            CommonUtils.checkPermissionGrantedOnly(
                activity as FragmentActivity?,
                SaveImageAction(bitmap, activity, url),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Dismissal comes right after checkPermissionGrantedOnly returns, whatever that call
            // did with SaveImageAction.
            dialog.dismiss()
        } catch (ignored: Exception) {
            ExceptionLogger.log(ignored)
        }
        }

        private fun onCloseClick(dialog: Dialog, view: View?) { try {
            ClickTracker.trackClick(view)
            // A rapid repeat tap is tracked but does not dismiss the dialog.
            if (ClickGuard.isFastClick(view)) return
            dialog.dismiss()
        } catch (ignored: Exception) {
            ExceptionLogger.log(ignored)
        }
        }
    }
}

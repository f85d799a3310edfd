/*
 * Lets the back key close the fragment's showing dialog and flag the upload as cancelled,
 * consuming the key instead of passing it on.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.content.DialogInterface
import android.view.KeyEvent

internal class DialogKeyListener(
    private val fragment: UploadPracticeTaskFragment
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // 4 is the back key
        return if (keyCode == 4 && fragment.dialog != null && fragment.dialog!!.isShowing) {
            fragment.dialog!!.dismiss()
            // Clearing the reference makes a repeated back event fail the dialog check and return
            // false.
            fragment.dialog = null
            fragment.isUploadCancelled = true
            true
        } else {
            false
        }
    }
}

package com.norretor.collegelive.ui.main.center.course

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog

class CampDateDismissListener(
    private val dialog: ChooseCampDateDialog
) : BaseDialog.DismissListener {

    override fun onDismiss() {
        try {
            // Hands the current camp dates, possibly null, to the listener when the dialog closes;
            // without a listener nothing happens.
            dialog.listener?.onSelected(dialog.campDates)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

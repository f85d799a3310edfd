/*
 * Success callback for the camp date request. It opens a tips dialog whose content is bound with
 * the outer dialog and hands its dismissal to a TipsDismissListener holding the date dialog. The
 * response string is not used.
 */
package com.norretor.collegelive.ui.main.center.course

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R

class ShowCampTipsAction(
    private val chooseDialog: ChooseCampDateDialog,
    private val outerDialog: Dialog
) : (String) -> Unit {
    override fun invoke(it: String) {
        try {
            chooseDialog.apply {
                BaseDialog(
                    getHostActivity(), R.layout.dialog_choose_date_tips, TipsDismissBinder(outerDialog)
                ).setDismissListener(TipsDismissListener(chooseDialog)).show()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

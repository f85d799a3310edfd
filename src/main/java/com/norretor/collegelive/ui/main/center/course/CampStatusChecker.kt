/*
 * Decides what follows once a camp status arrives for the date picked in a ChooseCampDateDialog. A
 * status other than "0" opens a tips dialog explaining the refusal. Status "0" submits the chosen
 * date through a request whose success and failure callbacks are the two sibling handlers. Any
 * exception is logged instead of thrown.
 */
package com.norretor.collegelive.ui.main.center.course

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R

class CampStatusChecker(
    private val chooseDialog: ChooseCampDateDialog,
    private val outerDialog: Dialog
) : (String) -> Unit {
    override fun invoke(campStatus: String) {
        try {
            chooseDialog.apply {
                if (campStatus != "0") {
                    BaseDialog(
                        getHostActivity(),
                        R.layout.dialog_choose_date_tips,
                        CampStatusTipsBinder(campStatus, outerDialog, chooseDialog)
                    ).show()
                } else {
                    // Both callbacks get the outer dialog so that either one can close it.
                    AutoRequest.params(CampDateParamsFiller(chooseDialog)).chooseCampDate(
                        ShowCampTipsAction(chooseDialog, outerDialog),
                        CampStatusErrorHandler(chooseDialog, outerDialog)
                    )
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

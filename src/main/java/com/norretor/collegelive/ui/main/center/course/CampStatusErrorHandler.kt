/*
 * Failure callback for the camp date request. Even when the request fails, the selected date still
 * goes to the select listener if one is set, and the outer dialog is closed.
 */
package com.norretor.collegelive.ui.main.center.course

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger

class CampStatusErrorHandler(
    private val chooseDialog: ChooseCampDateDialog,
    private val outerDialog: Dialog
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            chooseDialog.apply { getSelectListener()?.onCampDateSelected(getSelectedDate()) }
            outerDialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

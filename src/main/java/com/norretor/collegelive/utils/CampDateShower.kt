/*
 * Callback that takes a camp date result and opens the camp date choice dialog for it on the held
 * activity, passing the title and completion action through; any failure is only logged.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CampDateBean

class CampDateShower(
    private val activity: Activity,
    private val campTitle: String,
    private val onDone: Function0<Unit>
) : (CampDateBean) -> Unit {
    override fun invoke(campDate: CampDateBean) {
        try {
            DialogUtil.showChooseCampDateDialog(activity, campDate, campTitle, onDone)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

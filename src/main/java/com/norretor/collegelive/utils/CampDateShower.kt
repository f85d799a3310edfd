package com.norretor.collegelive.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.af7
import com.chuanglan.shanyan_sdk.bi2
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CampDateBean

class CampDateShower(
    private val activity: Activity,
    private val campTitle: String,
    private val onDone: bi2<af7>
) : (CampDateBean) -> Unit {
    override fun invoke(campDate: CampDateBean) {
        try {
            DialogUtil.showCampDateDialog(activity, campDate, campTitle, onDone)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

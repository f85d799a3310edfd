package com.norretor.collegelive.ui.main.center.course

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

class CampDateParamsFiller(
    private val dialog: ChooseCampDateDialog
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // Only the first camp date is sent; a null or empty list throws and the map is left
            // without this key or courseIdsStr.
            params["campDateIds"] = dialog.campDates!![0].campDateId!!
            params["courseIdsStr"] = dialog.courseId!!
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

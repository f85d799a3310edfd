package com.norretor.collegelive.ui.main.center.course

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CampDateParam
import com.google.gson.Gson
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class CampDateListParamsFiller(
    private val dialog: ChooseCampDateDialog
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            val courseParam = ArrayList<CampDateParam>()
            // Sends every selected course and camp date pair as a JSON array; ids are sent as
            // text, and a null id becomes "null".
            dialog.campDates!!.forEach {
                courseParam.add(CampDateParam(it.courseId.toString(), it.campDateId.toString()))
            }
            params["courseCampDateListStr"] = Gson().toJson(courseParam)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Handles a sign request result by writing the requested camp date id and day number into the
 * returned ExamSign. It then shows the sign dialog, so the dialog receives an object that already
 * carries both values.
 */
package com.norretor.collegelive.ui.main.center.course.play

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ExamSign

internal class RequestSignResultHandler(
    private val campDateId: String,
    private val dayNumber: Int,
    private val activity: VideoCourseActivity
) : (ExamSign) -> Unit {
    override fun invoke(examSign: ExamSign) {
        try {
            examSign.campDateId = campDateId
            examSign.dayNumber = dayNumber
            activity.showSignDialog(examSign, dayNumber)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

package com.norretor.collegelive.ui.main.center.course

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * Fills request parameters with the course id and, when set, the dispute type.
 */
class CourseParamsFiller(
    private val dialog: ChooseCampDateDialog,
    private val disputeType: Ref.IntRef
) : (ConcurrentHashMap<String, Any>) -> Unit {

    constructor(dialog: ChooseCampDateDialog, disputeType: Int) : this(dialog, Ref.IntRef().apply { element = disputeType })

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // A null course id is sent as an empty string rather than left out.
            params["courseId"] = dialog.courseId ?: ""
            // Zero or negative means no dispute type, so the key is omitted.
            if (disputeType.element > 0) {
                params["disputeType"] = disputeType.element
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

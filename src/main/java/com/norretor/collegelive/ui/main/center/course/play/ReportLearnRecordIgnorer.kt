package com.norretor.collegelive.ui.main.center.course.play

// The learn record report result is not used
internal object ReportLearnRecordIgnorer : (String) -> Unit {
    /**
     * Does nothing on purpose, because the report result is not needed.
     */
    override fun invoke(result: String) {
    }
}

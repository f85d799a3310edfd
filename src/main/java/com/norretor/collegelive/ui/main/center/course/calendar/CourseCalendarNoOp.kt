package com.norretor.collegelive.ui.main.center.course.calendar

/**
 * Shared stateless empty callback for any parameter typed () -> Unit.
 */
object CourseCalendarNoOp : () -> Unit {
    override fun invoke() {
        // No-op - does absolutely nothing
    }
}

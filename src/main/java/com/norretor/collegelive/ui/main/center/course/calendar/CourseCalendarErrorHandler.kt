/*
 * Accepts a Throwable and discards it without any action.
 */
package com.norretor.collegelive.ui.main.center.course.calendar

object CourseCalendarErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}

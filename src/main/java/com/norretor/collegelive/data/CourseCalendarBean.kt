/*
 * One calendar day cell: day, weekday, full date, today flag and selection.
 */
package com.norretor.collegelive.data

data class CourseCalendarBean(
    var day: String? = null,
    var week: String? = null,
    var yearMonthDay: String? = null,
    var isToday: Int = 0,
    var isSelected: Boolean = false
)

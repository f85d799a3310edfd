/*
 * A sign page: title and status, a remark, the jdg_ruler text, button status, camp date, day and
 * continuous-day counts, and its calendar days.
 */
package com.norretor.collegelive.data

data class ExamSign(
    var title: String? = null,
    var titleStatus: Int = 0,
    var remark: String? = null,
    var jdg_ruler: String? = null,
    var buttonStatus: Int = 0,
    var campDateId: String? = null,
    var dayNumber: Int = 0,
    var continuousDay: Int = 0,
    var number: Int = 0,
    var list: List<ExamCalendar>? = null
)

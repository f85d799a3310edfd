/*
 * One practice live course: names, start and end times as strings, a link, an int status and two
 * history flags.
 */
package com.norretor.collegelive.data

data class PracticeLiveCourseInfo(
    var courseName: String? = null,
    var anchorName: String? = null,
    var liveStartTime: String? = null,
    var liveEndTime: String? = null,
    var linkUrl: String? = null,
    var status: Int = 0,
    var isHistory: Boolean = false,
    var showHistoryTitle: Boolean = false
)

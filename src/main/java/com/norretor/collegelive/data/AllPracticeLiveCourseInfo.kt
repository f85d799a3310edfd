/*
 * Splits practice live courses into today's list and a history list.
 */
package com.norretor.collegelive.data

data class AllPracticeLiveCourseInfo(
    var todayLiveInfoList: List<PracticeLiveCourseInfo>? = null,
    var historyLiveInfoList: List<PracticeLiveCourseInfo>? = null
)

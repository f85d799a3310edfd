/*
 * One numbered day with a status, a today flag and its rewards.
 */
package com.norretor.collegelive.data

data class ExamCalendar(
    var dayNumber: Int = 0,
    var status: Int = 0,
    var today: Boolean = false,
    var rewardList: MutableList<ExamReward>? = null
)

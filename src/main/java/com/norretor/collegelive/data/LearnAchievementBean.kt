/*
 * A badge count and a ruler as strings, with a list of LearnAchievementList groups.
 */
package com.norretor.collegelive.data

data class LearnAchievementBean(
    var badgeNum: String? = null,
    var ruler: String? = null,
    var badgeRecordList: List<LearnAchievementList>? = null
)

/*
 * A course name with its list of LearnAchievementMedal badges.
 */
package com.norretor.collegelive.data

data class LearnAchievementList(
    var courseName: String? = null,
    var badgeList: List<LearnAchievementMedal>? = null
)

/*
 * One badge: its record id, title, image and condition text, and isAwarded, which is false by
 * default.
 */
package com.norretor.collegelive.data

data class LearnAchievementMedal(
    var awardRecordId: String? = null,
    var title: String? = null,
    var imgUrl: String? = null,
    var conditionDesc: String? = null,
    var isAwarded: Boolean = false
)

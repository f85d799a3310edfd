/*
 * Nullable strings, including the learn-day and weekly minute counts, which are held as text
 * rather than numbers, plus an optional LearnRecords list.
 */
package com.norretor.collegelive.data

data class Home(
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var imgUrl: String? = null,
    var slogan: String? = null,
    var abTest: String? = null,
    var activityStartTime: String? = null,
    var totalLearnDays: String? = null,
    var weekLearnMinutes: String? = null,
    var learnRecords: List<LearnRecords>? = null
)

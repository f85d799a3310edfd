/*
 * A course name and an icon with their RecordItem list.
 */
package com.norretor.collegelive.data

data class RewardRecordBean(
    var courseName: String? = null,
    var icon: String? = null,
    var list: List<RecordItem>? = null
)

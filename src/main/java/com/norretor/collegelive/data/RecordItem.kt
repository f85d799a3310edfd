/*
 * One reward line: an int type plus the reward, day, description and time texts.
 */
package com.norretor.collegelive.data

data class RecordItem(
    var rewardType: Int = 0,
    var rewardStr: String? = null,
    var dayStr: String? = null,
    var desc: String? = null,
    var createdTime: String? = null
)

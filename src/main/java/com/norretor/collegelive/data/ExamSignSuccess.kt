/*
 * A remark and reward summary text, with the list of rewards.
 */
package com.norretor.collegelive.data

data class ExamSignSuccess(
    var remark: String? = null,
    var rewardStr: String? = null,
    var rewardList: List<ExamReward>? = null
)

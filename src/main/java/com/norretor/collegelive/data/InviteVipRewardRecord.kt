/*
 * One reward record: the reward type and counts as ints, plus a WeChat name, an avatar and a
 * creation time.
 */
package com.norretor.collegelive.data

data class InviteVipRewardRecord(
    var rewardType: Int = 0,
    var rewardNum: Int = 0,
    var extraRewardPersonNum: Int = 0,
    var wechatName: String? = null,
    var wechatAvatar: String? = null,
    var createTime: String? = null
)

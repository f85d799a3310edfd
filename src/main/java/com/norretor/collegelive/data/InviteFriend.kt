/*
 * Invite data: rules and image text, and reward day and person counts that default to zero. It
 * also holds totals of invited, awarded and valid users, a button title and
 * InviteVipSuccessNotification entries.
 */
package com.norretor.collegelive.data

data class InviteFriend(
    var activityRules: String? = null,
    var vipImgUrl: String? = null,
    var expiredTime: String? = null,
    var hasExtraReward: Boolean = false,
    var rewardDayNum: Int = 0,
    var extraRewardDayNum: Int = 0,
    var extraRewardPersonNum: Int = 0,
    var totalInvitedNum: Int = 0,
    var totalAwardedVipNum: Int = 0,
    var totalValidVipNum: Int = 0,
    var inviteButtonTitle: String? = null,
    var inviteNotifications: List<InviteVipSuccessNotification>? = null
)

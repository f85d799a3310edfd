/*
 * One chapter's learn status and counts as int codes, a school time, an exam link, and an optional
 * RewardInfo.
 */
package com.norretor.collegelive.data

data class LearnCenterChapterInfo(
    var chapterId: String? = null,
    var chapterName: String? = null,
    var chapterLearnStatus: Int = 0,
    var chapterLearnNum: Int = 0,
    var type: Int = 0,
    var isPop: Int = 0,
    var schoolTime: String? = null,
    var examLinkUrl: String? = null,
    var rewardInfo: RewardInfo? = null
) {
    data class RewardInfo(
        var isShow: Boolean? = null,
        var canClick: Int = 0,
        var hasRewardTask: Boolean = false,
        var taskStatus: Int = 0,
        var skipUrl: String? = null,
        var tipsMsg: String? = null
    ) {
        /**
         * canClick holds an int in which 1 means clickable. This turns it into a Boolean, so 0 or
         * any other value gives false. isShow, alone here, is a nullable Boolean.
         */
        fun canClick(): Boolean = canClick == 1
    }
}

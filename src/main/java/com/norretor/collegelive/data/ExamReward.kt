/*
 * A reward given by type and number, with an optional badge that has a title, an image and a grey
 * image.
 */
package com.norretor.collegelive.data

data class ExamReward(
    var type: Int = 0,
    var number: Int = 0,
    var rewardBadge: RewardBadge? = null
) {
    data class RewardBadge(
        var title: String? = null,
        var imgUrl: String? = null,
        var greyImgUrl: String? = null,
        var signDaysDesc: String? = null
    )
}

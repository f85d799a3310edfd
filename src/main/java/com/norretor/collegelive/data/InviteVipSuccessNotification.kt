/*
 * A WeChat name and avatar with counter and dayCount ints, both zero by default.
 */
package com.norretor.collegelive.data

data class InviteVipSuccessNotification(
    var wechatName: String? = null,
    var wechatAvatar: String? = null,
    var counter: Int = 0,
    var dayCount: Int = 0
)

/*
 * A customer's profile: a token that is empty rather than null by default, contact and account
 * ids, WeChat name and avatar, and VIP and account status.
 */
package com.norretor.collegelive.data

data class CustomerData(
    var token: String = "",
    var learnNumber: String? = null,
    var mobile: String? = null,
    var unionId: String? = null,
    var authorId: String? = null,
    var wechatName: String? = null,
    var wechatAvatar: String? = null,
    var vipStatus: Int = 0,
    var vipInvalidTime: String? = null,
    var accountStatus: Int = 0,
    var isAppPutIn: Boolean = false,
    var appPutUrl: String? = null
)

/*
 * Models the account-page config as nullable nested groups for features, links and popups, plus
 * plain numbers and flags that default to zero or false.
 */
package com.norretor.collegelive.data

/**
 * The percent fields h5OfflineResPercentConfigV2 and h5PreloadPercent are plain Ints with no range
 * check here, so 0 means unset.
 */
data class AppMineConfig(
    var circleTopicVip: String? = null,
    var settingUrl: String? = null,
    var statistics: Switch? = null,
    var sls: Sls? = null,
    var useLocalToken: Boolean = false,
    var dns: Switch? = null,
    var h5OfflineResPercentConfigV2: Int = 0,
    var h5OfflineResConfig: List<String>? = null,
    var h5PreloadUrls: List<String>? = null,
    var h5PreloadPercent: Int = 0,
    var privacyPolicy: PrivacyPolicy? = null,
    var myRewards: MyRewards? = null,
    var myProduct: MutableList<Product>? = null,
    var appAddTeacherWechat: TeacherWechat? = null,
    var mineVipBanner: String? = null,
    var reportInterval: Int = 0,
    var themeTopicShareTitle: ThemeTopicShareTitle? = null,
    var circleDetailTips: CircleMantle? = null,
    var vipPopUpWindow: VipPopUpWindow? = null
) {
    /**
     * One on/off wrapper serves both statistics and dns, and its nullable switch lets null differ
     * from false.
     */
    data class Switch(
        var switch: Boolean? = null
    )

    /**
     * Sls groups its own switch with a key pair, and all three are nullable.
     */
    data class Sls(
        var switch: Boolean? = null,
        var accessKey: String? = null,
        var secretKey: String? = null
    )

    /**
     * PrivacyPolicy pairs an Int version, 0 when unset, with its content text.
     */
    data class PrivacyPolicy(
        var version: Int = 0,
        var content: String? = null
    )

    data class MyRewards(
        var switch: String? = null,
        var name: String? = null,
        var linkUrl: String? = null
    )

    data class TeacherWechat(
        var appId: String? = null,
        var h5Url: String? = null,
        var index: String? = null,
        var linkType: Int? = null
    )

    data class VipPopUpWindow(
        var picture: String? = null
    )
}

/*
 * A set of named URL strings, each never null and empty by default.
 */
package com.norretor.collegelive.data

data class ShareUrlConfig(
    var BOOK_DETAIL: String = "",
    var CIRCLE_SHARE: String = "",
    var CONVENTION_URL: String = "",
    var COURSE_AGREEMENT: String = "",
    var ENTERPRISE_QUALIFICATION: String = "",
    var GET_GOLD_CARD: String = "",
    var INVEST_INDEX: String = "",
    var LETTER_ADMISSION: String = "",
    var MY_ORDER: String = "",
    var PERSONAL_INFO: String = "",
    var PRIVACY_PROTOCOL: String = "",
    var PUNCH_REWARD: String = "",
    var THIRD_SHARE_LIST: String = "",
    var TOPIC_SHARE: String = "",
    var USER_AGREEMENT: String = "",
    var VOTE_SHARE: String = "",
    var circleComplaint: String = "",
    var feedBack: String = ""
)

/*
 * Certificate data: course and section names, plus content, count and ranking kept as strings. It
 * also holds an int examType, date strings, the WeChat name and avatar, and QR, certificate and
 * download QR URLs.
 */
package com.norretor.collegelive.data

data class MyCertificate(
    var courseName: String? = null,
    var sectionName: String? = null,
    var content: String? = null,
    var count: String? = null,
    var ranking: String? = null,
    var examType: Int = 0,
    var gotDateStr: String? = null,
    var learnEndDate: String? = null,
    var wechatName: String? = null,
    var wechatAvatar: String? = null,
    var qrUrl: String? = null,
    var certificateUrl: String? = null,
    var appDownloadUrlQr: String? = null
)

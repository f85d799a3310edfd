/*
 * Join-group display data: type strings, a nullable linkType, a mini program id and path, a
 * service URL, a corp id, a QR code, a picture, an avatar and copy text.
 */
package com.norretor.collegelive.data

data class LiveCenterQR(
    var indexType: String? = null,
    var joinGroupType: String? = null,
    var linkType: Int? = null,
    var miniProgramId: String? = null,
    var miniProgramPath: String? = null,
    var wechatServiceUrl: String? = null,
    var corpId: String? = null,
    var qrCode: String? = null,
    var picture: String? = null,
    var wechatAvatar: String? = null,
    var copywriting: String? = null
)

/*
 * One operation position: images, links, close and bottom settings, and a skipWebType that picks
 * how it opens. MainActivity.openSplashAd reads 1 as a web page of linkUrl, 2 as the router page
 * and 3 as a mini program opened with miniProgramOriginId.
 */
package com.norretor.collegelive.data

data class OperationPositionInfo(
    var id: String? = null,
    var operationName: String? = null,
    var backgroundImg: String? = null,
    var buttonImg: String? = null,
    var showLinkUrl: String? = null,
    var linkUrl: String? = null,
    var linkType: Int? = null,
    var router: String? = null,
    var skipWebType: Int = 0,
    var closeButton: Int = 0,
    var isBottom: Boolean = false,
    var miniProgramOriginId: String? = null,
    var thirdPartyName: String? = null,
    var special: Special? = null
) {
    data class Special(
        var picture: String? = null,
        var copywriting: String? = null,
        var wechatAvatar: String? = null
    )
}

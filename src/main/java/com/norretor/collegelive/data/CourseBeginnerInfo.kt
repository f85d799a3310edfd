/*
 * A beginner banner: show flag, titles, icon, button link, mini program id and path, a nullable
 * link type and a third-party name.
 */
package com.norretor.collegelive.data

data class CourseBeginnerInfo(
    var show: Boolean = false,
    var title: String? = null,
    var subTitle: String? = null,
    var symbolUrl: String? = null,
    var buttonUrl: String? = null,
    var miniProgramId: String? = null,
    var miniProgramPath: String? = null,
    var linkType: Int? = null,
    var thirdPartyName: String? = null
)

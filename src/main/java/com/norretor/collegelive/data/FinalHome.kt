/*
 * Home page status, a live camp banner, a see-more flag and two section titles.
 */
package com.norretor.collegelive.data

data class FinalHome(
    var status: Int = 0,
    var liveCampBanner: LiveCampBannerBean? = null,
    var seeMoreOpenCourse: Boolean = false,
    var beginnerTitle: String? = null,
    var biggieTitle: String? = null
)

package com.norretor.collegelive.data

data class FinalHome(
    var status: Int = 0,
    var liveCampBanner: List<LiveCampBannerBean>? = null,
    var seeMoreOpenCourse: String? = null,
    var beginnerTitle: String? = null,
    var biggieTitle: String? = null
)

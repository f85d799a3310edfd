/*
 * One banner: a camp date id, course name, notice time, picture and URL, an int number and an
 * isFull flag.
 */
package com.norretor.collegelive.data

data class LiveCampBannerBean(
    var liveCampDateId: String? = null,
    var courseName: String? = null,
    var noticeTime: String? = null,
    var bigPictureUrl: String? = null,
    var url: String? = null,
    var number: Int = 0,
    var isFull: Boolean = false
)

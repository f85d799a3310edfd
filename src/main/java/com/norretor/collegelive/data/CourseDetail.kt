/*
 * Full course detail: description, pay and audition flags, media type, current section and
 * chapters, price and banner; it is Serializable, so Chapter's Section type must be Serializable
 * too for serialization to succeed.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class CourseDetail(
    var id: String? = null,
    var name: String? = null,
    var characters: String? = null,
    var detailPic: String? = null,
    var peopleGroup: String? = null,
    var isPay: Boolean = false,
    var isAudition: Boolean = false,
    var mediaType: Int = 0,
    var sectionId: String? = null,
    var chapterList: MutableList<Chapter>? = null,
    /** 1: 课程已下架，只显示返回 */
    var status: Int = 0,
    var banner: String? = null,
    var price: String? = null,
    /** 1: 可免费领取 */
    var obtainStatus: Int = 0,
    var isJoinGroup: Boolean = false
) : Serializable

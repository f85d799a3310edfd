/*
 * Course center lists: current courses, a grouped V2 form, and expired courses.
 */
package com.norretor.collegelive.data

data class CourseCenterList(
    var type: Int = 0,
    var centerInfoList: List<CourseInfo>? = null,
    var centerInfoListV2: List<CourseInfoV2>? = null,
    var expiredInfoList: List<CourseInfo>? = null
)

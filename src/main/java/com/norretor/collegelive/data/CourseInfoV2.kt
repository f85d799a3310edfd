/*
 * A titled, typed group of course entries with a one-class-choose-order flag.
 */
package com.norretor.collegelive.data

data class CourseInfoV2(
    var type: Int = 0,
    var title: String? = null,
    var isOneClassChooseOrder: Boolean = false,
    var learnCenterCourseCampInfoList: List<CourseInfo>? = null
)

/*
 * One day's course content by status: course entries, extra skus and practice live courses.
 */
package com.norretor.collegelive.data

data class CourseCalendarItemBean(
    var status: Int = 0,
    var centerInfoList: List<CourseInfo>? = null,
    var dayMoreModuleSkuBoList: List<TodaySku>? = null,
    var practiceLiveCourseInfoList: List<PracticeLiveCourseInfo>? = null
)

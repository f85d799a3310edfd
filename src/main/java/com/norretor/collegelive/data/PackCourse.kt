/*
 * A total price string with two Course lists, packed and free.
 */
package com.norretor.collegelive.data

data class PackCourse(
    var totalPrice: String? = null,
    var packCourseInfos: List<Course>? = null,
    var freeCourseInfos: List<Course>? = null
)

/*
 * A course id paired with a type string.
 */
package com.norretor.collegelive.data

data class VipCourse(
    var courseId: String? = null,
    var type: String? = null
)

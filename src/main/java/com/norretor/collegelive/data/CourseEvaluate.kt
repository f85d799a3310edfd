/*
 * Wraps one nullable course id and nothing else.
 */
package com.norretor.collegelive.data

data class CourseEvaluate(
    var courseId: String? = null
)

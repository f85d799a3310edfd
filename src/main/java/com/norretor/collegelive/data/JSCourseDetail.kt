/*
 * Carries a single nullable courseId and nothing else.
 */
package com.norretor.collegelive.data

data class JSCourseDetail(
    var courseId: String? = null
)

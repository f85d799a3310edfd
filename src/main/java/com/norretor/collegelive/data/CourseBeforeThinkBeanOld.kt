/*
 * A title and a resource link, both nullable.
 */
package com.norretor.collegelive.data

data class CourseBeforeThinkBeanOld(
    var title: String? = null,
    var urlResource: String? = null
)

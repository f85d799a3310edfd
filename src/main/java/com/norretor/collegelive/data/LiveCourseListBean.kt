/*
 * A plain class, not a data class, so two instances compare by identity and have no copy().
 */
package com.norretor.collegelive.data

class LiveCourseListBean(
    /** The camp's live topic, shown as the page title. */
    var liveTopic: String? = null,
    /** The camp's live lessons. */
    var courseList: List<LiveCourseInfo>? = null
)

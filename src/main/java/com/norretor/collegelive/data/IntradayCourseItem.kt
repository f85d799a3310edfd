/*
 * One course entry. startTime and courseNumber are strings, isToday defaults to false, and
 * reserveStatus stays null until it is set.
 */
package com.norretor.collegelive.data

data class IntradayCourseItem(
    var id: String? = null,
    var name: String? = null,
    var courseNumber: String? = null,
    var startTime: String? = null,
    var isToday: Boolean = false,
    var reserveStatus: Int? = null,
    var teaserCover: String? = null,
    var hostAvatar: String? = null,
    var lectureName: String? = null
)

/*
 * A course's id and name with its list of camp start dates.
 */
package com.norretor.collegelive.data

data class CampDateList(
    var courseId: String? = null,
    var courseName: String? = null,
    var campDateStartList: List<CampDate>? = null
)

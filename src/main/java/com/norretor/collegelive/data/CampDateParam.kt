/*
 * Course and camp date ids, which are non-null and empty by default.
 */
package com.norretor.collegelive.data

data class CampDateParam(
    var courseId: String = "",
    var campDateId: String = ""
)

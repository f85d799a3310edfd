/*
 * A camp date's start time, check state and linked insurance date id.
 */
package com.norretor.collegelive.data

data class CampDateDetailBean(
    var campDateId: String? = null,
    var startTime: String? = null,
    var checked: Boolean = false,
    var insuranceCampDateId: String? = null
)

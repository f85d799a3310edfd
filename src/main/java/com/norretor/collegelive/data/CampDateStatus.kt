/*
 * Whether a camp date conflicts, plus the insurance camp date id.
 */
package com.norretor.collegelive.data

data class CampDateStatus(
    var isConflict: Boolean = false,
    var insuranceCampDateId: String? = null
)

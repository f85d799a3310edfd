/*
 * One selectable camp start date with its check and conflict flags.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class CampDate(
    var courseId: String? = null,
    var campDateId: String? = null,
    var learnStartDate: String? = null,
    var isChecked: Boolean = false,
    var isConflictOthers: Boolean = false,
    var fullStatus: Int = 0
) : Serializable {
    /**
     * True only when fullStatus is 1, so the default 0 reads as not full.
     */
    fun fullStatus(): Boolean = fullStatus == 1
}

/*
 * A coded label whose subTag list nests more labels and is empty by default.
 */
package com.norretor.collegelive.data

data class CircleLabel(
    var code: Int = 0,
    var desc: String? = null,
    var subTag: List<CircleLabel> = emptyList()
)

/*
 * A Long tab id, zero by default, with a description string.
 */
package com.norretor.collegelive.data

data class LearnCenterTabBean(
    var id: Long = 0L,
    var tabInfoDesc: String? = null
)

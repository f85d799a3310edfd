/*
 * A report reason: a name that is never null, an optional tag and a selection flag.
 */
package com.norretor.collegelive.data

data class SocialCircleReport(
    var name: String = "",
    var tag: String? = null,
    var isSelected: Boolean = false
)

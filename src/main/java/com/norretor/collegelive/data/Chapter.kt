/*
 * A chapter with its sections and its expand and lock flags; it is Serializable because
 * CourseDetail holds these.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class Chapter(
    var name: String? = null,
    var type: Int = 0,
    var isExpand: Boolean = false,
    var allLock: Boolean = false,
    var sectionList: MutableList<Section>? = null
) : Serializable

/*
 * A group's source number and count, with an optional IntradayCourseItem list.
 */
package com.norretor.collegelive.data

data class IntradayCourseGroup(
    var source: Int = 0,
    var count: Int = 0,
    var list: List<IntradayCourseItem>? = null
)

/*
 * Holds paged course items, empty by default and never null, plus optional groups.
 * getCourseGroupBySource returns the first group with that source, or null when there is none.
 */
package com.norretor.collegelive.data

data class IntradayAllCourseList(
    var pagedCourseItems: List<IntradayCourseItem> = emptyList(),
    var courseGroupList: List<IntradayCourseGroup>? = null
) {
    fun getCourseGroupBySource(source: Int): IntradayCourseGroup? = courseGroupList?.firstOrNull { it.source == source }
}

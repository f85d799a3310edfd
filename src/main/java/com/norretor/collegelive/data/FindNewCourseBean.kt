/*
 * A see-more flag with a list of found items.
 */
package com.norretor.collegelive.data

data class FindNewCourseBean(
    var seeMore: Boolean = false,
    var dataList: List<FindItemBean>? = null
)

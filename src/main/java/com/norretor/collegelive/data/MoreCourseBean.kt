/*
 * An int whiteCustomer value plus groups, each with a title, an int type and a MoreCourse list.
 */
package com.norretor.collegelive.data

data class MoreCourseBean(
    var whiteCustomer: Int = 0,
    var dataList: List<Group>? = null
) {
    data class Group(
        var title: String? = null,
        var type: Int = 0,
        var courseList: List<MoreCourse>? = null
    )
}

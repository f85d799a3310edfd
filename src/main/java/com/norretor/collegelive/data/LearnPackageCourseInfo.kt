/*
 * A package's name and price as strings, listing CourseItem entries that each hold a name, an icon
 * and a price string.
 */
package com.norretor.collegelive.data

data class LearnPackageCourseInfo(
    var packageName: String? = null,
    var packagePrice: String? = null,
    var courseItemList: List<CourseItem>? = null
) {
    data class CourseItem(
        var courseName: String? = null,
        var courseIcon: String? = null,
        var coursePrice: String? = null
    )
}

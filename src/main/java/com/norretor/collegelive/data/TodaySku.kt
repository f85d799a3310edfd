/*
 * One item with a name, banner, link and learn times, plus a mutable CourseSectionDtoList list.
 */
package com.norretor.collegelive.data

data class TodaySku(
    var id: String? = null,
    var name: String? = null,
    var banner: String? = null,
    var forwardLink: String? = null,
    var learnTimes: String? = null,
    var courseSectionDtoList: MutableList<CourseSectionDtoList>? = null
)

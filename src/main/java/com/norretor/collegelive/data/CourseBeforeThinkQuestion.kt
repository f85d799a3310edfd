/*
 * A question with its title and guide text; itemList is one nullable String, not a list.
 */
package com.norretor.collegelive.data

data class CourseBeforeThinkQuestion(
    var id: String? = null,
    var title: String? = null,
    var guideTxt: String? = null,
    var itemList: String? = null
)

/*
 * The opening icon and text of a pre-course quiz, plus its questions.
 */
package com.norretor.collegelive.data

data class CourseBeforeThinkBean(
    var startIconUrl: String? = null,
    var startInspireText: String? = null,
    var questionViewList: List<CourseBeforeThinkQuestion>? = null
)

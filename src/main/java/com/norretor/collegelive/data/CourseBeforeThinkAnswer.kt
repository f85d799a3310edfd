/*
 * One option of a pre-course quiz, with its name and correctness flag.
 */
package com.norretor.collegelive.data

data class CourseBeforeThinkAnswer(
    var option: String? = null,
    var name: String? = null,
    var correctFlag: Boolean = false
)

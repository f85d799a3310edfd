/*
 * Pre-course status numbers and a question link; isQuestionnaire alone is read-only.
 */
package com.norretor.collegelive.data

data class BeforeCourseDetail(
    var addTeacherStatus: Int = 0,
    var letterOfAdviceStatus: Int = 0,
    var questionnaire: Int = 0,
    var isWhiteNonBuy: Int = 0,
    val isQuestionnaire: Int = 0,
    var questionUrl: String? = null
)

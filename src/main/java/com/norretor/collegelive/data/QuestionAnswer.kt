/*
 * Pairs a nullable Long questionId with an answerOption string.
 */
package com.norretor.collegelive.data

data class QuestionAnswer(
    var questionId: Long? = null,
    var answerOption: String? = null
)

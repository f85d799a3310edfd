/*
 * The result of submitting a pre-course question: whether it was correct, plus an answer option
 * with its right and wrong texts.
 */
package com.norretor.collegelive.data

data class CourseBeforeThinkCommitQuestion(
    var isCorrect: Boolean = false,
    var questionViewModel: QuestionViewModel? = null
) {
    data class QuestionViewModel(
        var answerOption: String? = null,
        var rightInspireText: String? = null,
        var wrongInspireText: String? = null
    )
}

/*
 * A question with descriptions for its lowest and highest score. answerItemList is never null and
 * starts empty.
 */
package com.norretor.collegelive.data

data class PlanQuestion(
    var questionId: String? = null,
    var questionDesc: String? = null,
    var minScoreDesc: String? = null,
    var maxScoreDesc: String? = null,
    var answerItemList: List<AnswerItem> = emptyList()
)

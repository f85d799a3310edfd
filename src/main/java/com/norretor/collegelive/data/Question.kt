/*
 * A question with a type, title, audio, answerOption, answerDesc and an Option list. It is
 * Serializable, and questionId is a nullable Long.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class Question(
    var questionId: Long? = null,
    var type: Int = 0,
    var title: String? = null,
    var audioUrl: String? = null,
    var answerOption: String? = null,
    var answerDesc: String? = null,
    var itemList: List<Option>? = null
) : Serializable

/*
 * The option picked for one question; it is Serializable because the Serializable Exam holds a
 * list of these.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class Answer(
    var questionId: Long? = null,
    var answerOption: String? = null
) : Serializable

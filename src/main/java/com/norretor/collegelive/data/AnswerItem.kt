/*
 * Pairs an answer id with a message text, both nullable.
 */
package com.norretor.collegelive.data

data class AnswerItem(
    var answerId: String? = null,
    var message: String? = null
)

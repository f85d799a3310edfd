/*
 * Pairs one answerId with its questionId; both are nullable strings.
 */
package com.norretor.collegelive.data

data class NpsPopupSubmit(
    var answerId: String? = null,
    var questionId: String? = null
)

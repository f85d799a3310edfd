/*
 * Carries an AI page link and a nullable open switch.
 */
package com.norretor.collegelive.data

data class AIInfo(
    var aiUrl: String? = null,
    var open: Boolean? = null
)

/*
 * A pop flag, false by default, and a picture URL.
 */
package com.norretor.collegelive.data

data class Praise(
    var pop: Boolean = false,
    var picture: String? = null
)

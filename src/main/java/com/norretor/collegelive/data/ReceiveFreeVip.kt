/*
 * An id and whether it can be received, false by default.
 */
package com.norretor.collegelive.data

data class ReceiveFreeVip(
    var id: String? = null,
    var canReceive: Boolean = false
)

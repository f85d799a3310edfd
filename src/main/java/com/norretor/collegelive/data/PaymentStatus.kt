/*
 * An int payment type with an optional linkUrl.
 */
package com.norretor.collegelive.data

data class PaymentStatus(
    var type: Int = 0,
    var linkUrl: String? = null
)

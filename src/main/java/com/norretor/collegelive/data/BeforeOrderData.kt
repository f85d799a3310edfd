/*
 * The fields of a prepaid payment order, all strings, including the nonce, timestamp and
 * signature.
 */
package com.norretor.collegelive.data

data class BeforeOrderData(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var packagevalue: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null
)

/*
 * The share type, title, details and icon, plus a web link.
 */
package com.norretor.collegelive.data

data class FindShareBean(
    var shareType: Int = 0,
    var shareTitle: String? = null,
    var shareDetails: String? = null,
    var shareIcon: String? = null,
    var h5Url: String? = null
)

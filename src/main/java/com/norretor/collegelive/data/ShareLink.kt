/*
 * A share text and its share URL, both nullable.
 */
package com.norretor.collegelive.data

data class ShareLink(
    var shareText: String? = null,
    var shareUrl: String? = null
)

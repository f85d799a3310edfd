/*
 * An int ruler, an h5Url, and the share title, details, icon and image.
 */
package com.norretor.collegelive.data

data class InviteVipBean(
    var ruler: Int = 0,
    var h5Url: String? = null,
    var shareTitle: String? = null,
    var shareDetails: String? = null,
    var shareIcon: String? = null,
    var imageUrl: String? = null
)

/*
 * One item with an id, a title and a bigPicture, each nullable.
 */
package com.norretor.collegelive.data

data class HomeOtherItem(
    var id: String? = null,
    var title: String? = null,
    var bigPicture: String? = null
)

/*
 * One circle entry: its id, title, author name and avatar, and an isVip flag that defaults to
 * false.
 */
package com.norretor.collegelive.data

data class GiftBagCircleBean(
    var id: String? = null,
    var circleTitle: String? = null,
    var authorName: String? = null,
    var authorAvatar: String? = null,
    var isVip: Boolean = false
)

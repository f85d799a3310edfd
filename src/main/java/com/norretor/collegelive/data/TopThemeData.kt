/*
 * A theme id with content, a tag and a VIP flag.
 */
package com.norretor.collegelive.data

data class TopThemeData(
    var themeId: String? = null,
    var content: String? = null,
    var tag: String? = null,
    var isVip: Boolean = false
)

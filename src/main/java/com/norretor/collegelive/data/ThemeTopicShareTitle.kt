/*
 * Int friends and moments values, each with its own title string.
 */
package com.norretor.collegelive.data

data class ThemeTopicShareTitle(
    var friends: Int = 0,
    var friendsTitle: String? = null,
    var moments: Int = 0,
    var momentsTitle: String? = null
)

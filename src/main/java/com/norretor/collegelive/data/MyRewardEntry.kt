/*
 * Whether the reward entry shows, false by default, and its badge icon URL.
 */
package com.norretor.collegelive.data

data class MyRewardEntry(
    var isShowEntry: Boolean = false,
    var badgeIconUrl: String? = null
)

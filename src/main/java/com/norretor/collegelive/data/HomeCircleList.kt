/*
 * Wraps one nullable list of SocialCircleList entries.
 */
package com.norretor.collegelive.data

data class HomeCircleList(
    var list: List<SocialCircleList>? = null
)

/*
 * One liker's customer id and name.
 */
package com.norretor.collegelive.data

data class ThemeLikedDataListBean(
    var customerId: String? = null,
    var name: String? = null
)

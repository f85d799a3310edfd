/*
 * A typed, named group of HomeOtherItem entries; every field may be null.
 */
package com.norretor.collegelive.data

data class HomeOtherBean(
    var type: String? = null,
    var name: String? = null,
    var item: List<HomeOtherItem>? = null
)

/*
 * A titled, typed group of other camp dates to choose from.
 */
package com.norretor.collegelive.data

data class CampDateBean(
    var title: String? = null,
    var type: Int = 0,
    var otherCampDateList: List<CampDateDetailBean>? = null
)

/*
 * A module name and more-link text with a mutable TodaySku list.
 */
package com.norretor.collegelive.data

data class TodaySkuInfo(
    var moduleName: String? = null,
    var more: String? = null,
    var todaySku: MutableList<TodaySku>? = null
)

/*
 * One course card: text and price descriptions, int course and item types, and the purchaseType
 * and selectCampDate flags, all false or zero unless set.
 */
package com.norretor.collegelive.data

data class MoreCourse(
    var id: String? = null,
    var name: String? = null,
    var summary: String? = null,
    var remark: String? = null,
    var smallLogo: String? = null,
    var priceDesc: String? = null,
    var markedPriceDesc: String? = null,
    var courseType: Int = 0,
    var purchaseType: Boolean = false,
    var selectCampDate: Boolean = false,
    var title: String? = null,
    var type: Int = 0
)

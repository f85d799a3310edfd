/*
 * An order's course. Its name is never null and is empty by default, and it also holds price text
 * and a ClassBean date list.
 */
package com.norretor.collegelive.data

data class Order(
    var id: String? = null,
    var type: Int = 0,
    var name: String = "",
    var summary: String? = null,
    var tips: String? = null,
    var price: String? = null,
    var smallLogo: String? = null,
    var classDateList: List<ClassBean>? = null
)

/*
 * A course card's id, name, price and logo, plus flags for free and joined-group courses.
 */
package com.norretor.collegelive.data

data class Course(
    var id: String? = null,
    var name: String? = null,
    var price: String? = null,
    var smallLogo: String? = null,
    var isFree: Boolean = false,
    var isJoinGroup: Boolean = false,
    /** 赠送课程中的第一门 */
    var freeFirst: Boolean = false
)

/*
 * One found item: id, type, name, subtitle, banner, link, section count, new flag, sale price and
 * progress status with text; it is Serializable.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class FindItemBean(
    var id: String? = null,
    var type: Int = 0,
    var name: String? = null,
    var subTitle: String? = null,
    var banner: String? = null,
    var forwardLink: String? = null,
    var courseSectionCount: Int = 0,
    var isNew: Int = 0,
    var salePrice: String? = null,
    var progressStatus: Int = 0,
    var progressStatusText: String? = null
) : Serializable

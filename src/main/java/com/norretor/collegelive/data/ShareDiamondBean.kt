/*
 * isShowPopupWindow is an int; the other fields are a picture URL, diamond text and an exchange
 * path.
 */
package com.norretor.collegelive.data

data class ShareDiamondBean(
    var isShowPopupWindow: Int = 0,
    var picUrl: String? = null,
    var diamondText: String? = null,
    var exchangePath: String? = null
)

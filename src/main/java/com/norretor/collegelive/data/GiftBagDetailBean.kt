/*
 * Bundles a GiftBagBean task, a FindItemBean list and a NewcomerCircle wrapping one
 * SocialCircleList topic; any of them may be null.
 */
package com.norretor.collegelive.data

data class GiftBagDetailBean(
    var newcomerTask: GiftBagBean? = null,
    var newcomerSku: List<FindItemBean>? = null,
    var newcomerCircle: NewcomerCircle? = null
) {
    data class NewcomerCircle(
        var topic: SocialCircleList? = null
    )
}

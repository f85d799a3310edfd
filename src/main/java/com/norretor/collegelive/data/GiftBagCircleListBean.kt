/*
 * Three optional lists of GiftBagCircleBean, named fund, news and stock.
 */
package com.norretor.collegelive.data

data class GiftBagCircleListBean(
    var fund: List<GiftBagCircleBean>? = null,
    var news: List<GiftBagCircleBean>? = null,
    var stock: List<GiftBagCircleBean>? = null
)

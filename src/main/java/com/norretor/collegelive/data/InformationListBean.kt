/*
 * A mutable list of InformationBean entries plus a lastReadId string; both are nullable.
 */
package com.norretor.collegelive.data

data class InformationListBean(
    var lastReadId: String? = null,
    var dataList: MutableList<InformationBean>? = null
)

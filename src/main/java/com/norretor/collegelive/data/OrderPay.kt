/*
 * Order and course ids, an int type, a pay URL and optional BeforeOrderData.
 */
package com.norretor.collegelive.data

data class OrderPay(
    var orderId: String? = null,
    var courseId: String? = null,
    var type: Int = 0,
    var payUrl: String? = null,
    var beforeOrderData: BeforeOrderData? = null
)

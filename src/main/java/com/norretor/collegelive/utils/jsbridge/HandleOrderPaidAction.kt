/*
 * Receives an OrderPay, parses a non-empty payUrl as JSON into beforeOrderData, then calls
 * impl.pay with 5.
 */
package com.norretor.collegelive.utils.jsbridge

import android.text.TextUtils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.BeforeOrderData
import com.norretor.collegelive.data.OrderPay

internal class HandleOrderPaidAction(
    private val impl: JavaScriptInterfaceImpl,
) : (OrderPay) -> Unit {
    override fun invoke(orderPay: OrderPay) {
        try {
            // A null or empty payUrl leaves beforeOrderData as it was; a JSON parse failure jumps
            // to the log and skips pay.
            if (!TextUtils.isEmpty(orderPay.payUrl)) {
                orderPay.beforeOrderData =
                    impl.mGson.fromJson(orderPay.payUrl, BeforeOrderData::class.java)
            }
            impl.pay(orderPay, 5)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

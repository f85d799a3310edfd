/*
 * Forwards a received OrderPay to impl.pay with -1, unlike the 4 used by PayOrderAction;
 * exceptions are logged.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.OrderPay

internal class PayPackageOrderAction(
    private val impl: JavaScriptInterfaceImpl,
) : (OrderPay) -> Unit {
    override fun invoke(orderPay: OrderPay) {
        try {
            impl.pay(orderPay, -1)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

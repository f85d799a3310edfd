/*
 * Unwraps an HttpResult<OrderPay> in an RxJava map: a code other than 0 throws
 * HttpResult.Exception, failing the stream, and null data becomes a reflectively built OrderPay.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.OrderPay

object OrderPayMapper : Function<HttpResult<OrderPay>, OrderPay> {

    override fun apply(httpResult: HttpResult<OrderPay>): OrderPay {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: OrderPay::class.java.newInstance()
    }
}

/*
 * Unwraps the HttpResult payload when code is 0, replacing null data with a reflectively built
 * instance, which needs an accessible no-argument constructor or the call throws; any other code
 * throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.RemindCustomerClick

object RemindCustomerResultMapper : Function<HttpResult<RemindCustomerClick>, RemindCustomerClick> {
    override fun apply(t: HttpResult<RemindCustomerClick>): RemindCustomerClick {
        if (t.code == 0) {
            return t.data ?: RemindCustomerClick::class.java.newInstance()
        }
        throw HttpResult.Exception(t)
    }
}

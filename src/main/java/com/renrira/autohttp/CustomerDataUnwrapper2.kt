/*
 * Turns an HttpResult into its CustomerData for an RxJava map, treating code 0 as success and any
 * other code as an error.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CustomerData

object CustomerDataUnwrapper2 : Function<HttpResult<CustomerData>, CustomerData> {
    override fun apply(httpResult: HttpResult<CustomerData>): CustomerData {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Without data, CustomerData is built through its no-argument constructor.
        return httpResult.data ?: CustomerData::class.java.newInstance()
    }
}

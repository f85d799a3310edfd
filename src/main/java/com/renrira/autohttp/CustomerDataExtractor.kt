/*
 * Serves as an RxJava map function that turns an HttpResult into its CustomerData payload, or into
 * an error.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CustomerData

object CustomerDataExtractor : Function<HttpResult<CustomerData?>, CustomerData> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<CustomerData?>): CustomerData {
        // Code 0 means success; any other value, such as 1, throws HttpResult.Exception wrapping
        // the result.
        return if (httpResult.code != 0) {
            // 发生异常
            throw com.renrira.autohttp.HttpResult.Exception(httpResult)
        } else {
            // Null data is replaced by an instance created by reflection, which requires a
            // no-argument constructor.
            httpResult.data ?: CustomerData::class.java.newInstance()
        }
    }
}

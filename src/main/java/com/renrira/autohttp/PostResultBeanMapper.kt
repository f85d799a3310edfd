/*
 * Unwraps an HttpResult<PostResultBean> for an RxJava map step: any nonzero code throws
 * HttpResult.Exception, failing the stream, and null data yields a reflectively created
 * PostResultBean.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.PostResultBean

object PostResultBeanMapper : Function<HttpResult<PostResultBean>, PostResultBean> {

    override fun apply(httpResult: HttpResult<PostResultBean>): PostResultBean {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: PostResultBean::class.java.newInstance()
    }
}

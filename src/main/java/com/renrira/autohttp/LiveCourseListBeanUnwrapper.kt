/*
 * Unwraps LiveCourseListBean from an HttpResult for RxJava; code 0 passes the payload through, and
 * any other code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.LiveCourseListBean

object LiveCourseListBeanUnwrapper: Function<HttpResult<LiveCourseListBean>, LiveCourseListBean> {
    override fun apply(httpResult: HttpResult<LiveCourseListBean>): LiveCourseListBean {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A null payload gets a default instance.
        return httpResult.data ?: LiveCourseListBean::class.java.newInstance()
    }
}

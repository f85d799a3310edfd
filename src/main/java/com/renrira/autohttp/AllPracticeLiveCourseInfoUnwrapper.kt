/*
 * Converts an HttpResult wrapping AllPracticeLiveCourseInfo into its bare payload, usable as an
 * RxJava mapping function. apply only delegates to unwrap, which throws on any non-zero code and
 * otherwise never returns null.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.AllPracticeLiveCourseInfo

object AllPracticeLiveCourseInfoUnwrapper :
    Function<HttpResult<AllPracticeLiveCourseInfo>, AllPracticeLiveCourseInfo> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(result: HttpResult<AllPracticeLiveCourseInfo>): AllPracticeLiveCourseInfo {
        return unwrap(result)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<AllPracticeLiveCourseInfo>): AllPracticeLiveCourseInfo {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult) // 异常，抛给下游处理
        }
        // A null payload on success is replaced by a new instance made by reflection, which needs
        // an accessible no-arg constructor or throws one of the declared exceptions.
        return httpResult.data ?: AllPracticeLiveCourseInfo::class.java.newInstance()
    }
}

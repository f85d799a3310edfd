/*
 * Public RxJava Function that unwraps HttpResult<IntradayAllCourseList>: code 0 returns the data,
 * or an IntradayAllCourseList built by reflection when the data is null; any other code throws
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.IntradayAllCourseList

object IntradayAllCourseListUnwrapper : Function<HttpResult<IntradayAllCourseList>, IntradayAllCourseList> {
    override fun apply(httpResult: HttpResult<IntradayAllCourseList>): IntradayAllCourseList = if (httpResult.code == 0) httpResult.data ?: IntradayAllCourseList::class.java.newInstance()
    else throw HttpResult.Exception(httpResult)
}

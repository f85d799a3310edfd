/*
 * Turns an HttpResult<CourseBeforeThinkBean> into its payload for an RxJava map step: code 0
 * returns the data, and any other code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CourseBeforeThinkBean

object CourseBeforeThinkResultMapper: Function<Any?, Any> {

    /**
     * 把后台该返回的泛型替换一下
     */
    fun unwrapResult(result: HttpResult<CourseBeforeThinkBean>): CourseBeforeThinkBean {
        if (result.code == 0) {

            // When a success carries null data, a new instance is built by reflection, which needs
            // an accessible no-arg constructor or it throws.
            return result.data ?: CourseBeforeThinkBean::class.java.newInstance()


        } else {
            throw HttpResult.Exception(result)
        }
    }

    override fun apply(response: Any?): Any {
        val resultStr = response as HttpResult<CourseBeforeThinkBean>
        return unwrapResult(resultStr)
    }
}

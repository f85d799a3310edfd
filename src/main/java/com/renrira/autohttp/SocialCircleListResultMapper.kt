/*
 * Unwraps an HttpResult<SocialCircleList> for an RxJava map step: code 0 yields the data, and any
 * other code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.SocialCircleList

object SocialCircleListResultMapper : Function<Any?, Any> {

    /**
     * 把后台该返回的泛型替换一下
     */
    fun unwrapResult(result: HttpResult<SocialCircleList>): SocialCircleList {
        if (result.code == 0) {

            // On success with null data, a new instance is built by reflection, so callers never
            // receive null here.
            return result.data ?: SocialCircleList::class.java.newInstance()


        } else {
            throw HttpResult.Exception(result)
        }
    }

    override fun apply(response: Any?): Any {
        val resultStr = response as HttpResult<SocialCircleList>
        return unwrapResult(resultStr)
    }
}

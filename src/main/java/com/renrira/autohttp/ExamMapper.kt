/*
 * Maps an HttpResult to its Exam payload for RxJava, rejecting every code other than 0.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.Exam

object ExamMapper : Function<HttpResult<Exam>, Exam>{
    override fun apply(httpResult: HttpResult<Exam>): Exam {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Missing data becomes an empty Exam built from its no-argument constructor.
        return httpResult.data ?: Exam::class.java.newInstance()
    }
}

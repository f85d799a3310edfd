package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.Exam

object ExamMapper : ti2<HttpResult<Exam>, Exam>{
    override fun apply(httpResult: HttpResult<Exam>): Exam {
        // Only code 0 succeeds; other codes throw carrying the result. Null data becomes a new
        // instance.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: Exam::class.java.newInstance()
    }
}

/*
 * RxJava mapper unwrapping HttpResult<Exam>: any code other than 0 throws HttpResult.Exception
 * carrying the full result.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.Exam

object ExamResultMapper : Function<HttpResult<Exam>,Exam> {

    override fun apply(httpResult:HttpResult<Exam>):Exam {
        return if(httpResult.code == 0){
            // Null data yields a reflectively created Exam, so Exam needs an accessible no-arg
            // constructor.
            httpResult.data ?: Exam::class.java.newInstance()
        }else throw HttpResult.Exception(httpResult)
    }

}

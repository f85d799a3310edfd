/*
 * RxJava mapper unwrapping HttpResult<CourseOverdueInfo>; only code 0 succeeds and every other
 * code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CourseOverdueInfo

object OverdueInfoResultMapper : Function<HttpResult<CourseOverdueInfo>,CourseOverdueInfo> {

    override fun apply(httpResult:HttpResult<CourseOverdueInfo>):CourseOverdueInfo {
        return if(httpResult.code == 0){
            // Null data becomes a fresh CourseOverdueInfo via newInstance, which throws without an
            // accessible no-arg constructor.
            httpResult.data ?: CourseOverdueInfo::class.java.newInstance()
        }else throw HttpResult.Exception(httpResult)
    }

}

package com.renrira.autohttp

import io.reactivex.functions.Function
object HttpResultMapper : Function<HttpResult<Any>,Any> {

    /**
     * Only code 0 counts as success; a null data then becomes Boolean false, and any other code
     * throws.
     */
    override fun apply(httpResult:HttpResult<Any>):Any {
        return if(httpResult.code == 0){
            httpResult.data ?: false
        }else throw HttpResult.Exception(httpResult)
    }

}

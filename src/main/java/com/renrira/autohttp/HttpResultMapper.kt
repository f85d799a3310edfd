package com.renrira.autohttp

import io.reactivex.functions.Function
object HttpResultMapper : Function<HttpResult<Any>,Any> {

    /**
     * Only code 0 counts as success; a null data then becomes a new Boolean, and any other code
     * throws.
     */
    override fun apply(httpResult:HttpResult<Any>):Any {
        return if(httpResult.code == 0){
            httpResult.data ?: Boolean::class.javaObjectType.newInstance()
        }else throw HttpResult.Exception(httpResult)
    }

}

/*
 * Has the (ConcurrentHashMap) -> Unit shape of a parameter filler and leaves the passed map
 * untouched.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

object AppConfigParamsFirst : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(data: ConcurrentHashMap<String, Any>) {
        try {

        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }
}

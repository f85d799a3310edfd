/*
 * When invoked as a function on a concurrent map, stores the learn-record builder under "param"
 * and the fragment's skuLearnReport under "skuLearnReport".
 */
package com.norretor.collegelive.ui.main.home.video

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

class PastVideosLearnRecordParams(val builder: StringBuilder, val fragment: PastVideosFragment):(ConcurrentHashMap<String,Any>)->Unit {

    override fun invoke(values: ConcurrentHashMap<String, Any>) {
        try {
            values["param"] = builder
            values["skuLearnReport"] = fragment.skuLearnReport
        } catch (e: Exception) {
            // Errors are logged, not rethrown, so a failure reading skuLearnReport leaves "param"
            // already written.
            ExceptionLogger.log(e)
        }
    }
}

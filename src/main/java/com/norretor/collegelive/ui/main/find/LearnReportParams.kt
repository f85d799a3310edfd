/*
 * Fills a request map, putting the given StringBuilder under "param" and the activity's
 * reportState under "skuLearnReport". The reportState value is read when the action is invoked,
 * not when it is constructed.
 */
package com.norretor.collegelive.ui.main.find

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

private class LearnReportParams(private val builder: StringBuilder, private val activity: FindVideoActivity) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(it: ConcurrentHashMap<String, Any>) {
        try {
            it["param"] = builder
            it["skuLearnReport"] = activity.reportState
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }
}

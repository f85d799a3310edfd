/*
 * Same paging fill as the past-videos version: the given pageNo plus InformationFragment's
 * pageSize go into the map.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

class InformationPageParams(val pageNo: Int, val fragment: InformationFragment):(ConcurrentHashMap<String,Any>)->Unit {

    override fun invoke(values: ConcurrentHashMap<String, Any>) {
        try {
            values["pageNo"] = pageNo
            values["pageSize"] = fragment.pageSize
        } catch (e: Exception) {
            // Logged failures leave the map partly filled rather than aborting the caller.
            ExceptionLogger.log(e)
        }
    }
}

/*
 * When invoked as a function on a concurrent map, writes the given page number and the fragment's
 * page size as paging values.
 */
package com.norretor.collegelive.ui.main.home.video

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

class PastVideosPageParams(val pageNo: Int, val fragment: PastVideosFragment):(ConcurrentHashMap<String,Any>)->Unit {

    override fun invoke(values: ConcurrentHashMap<String, Any>) {
        try {
            values["pageNo"] = pageNo
            values["pageSize"] = fragment.pageSize
        } catch (e: Exception) {
            // Exceptions are only logged, so the caller's map may hold pageNo without pageSize.
            ExceptionLogger.log(e)
        }
    }
}

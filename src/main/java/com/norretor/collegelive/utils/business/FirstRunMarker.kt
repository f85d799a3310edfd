/*
 * After a launch report succeeds, clears the first-run flag so later launch reports send
 * isFirstLaunch as false; the response string is ignored.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger

// 启动上报成功后，若 FIRST_RUN 仍为 true 则改为 false。
internal object FirstRunMarker : (String) -> Unit {
    override fun invoke(it: String) {
        try {
            // Writes only while the flag still reads true, so repeated calls make no further
            // writes.
            if (SpStore.getBoolean("FIRST_RUN", true)) {
                SpStore.putBoolean("FIRST_RUN", false)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Fills a request parameter map with the ABTest field names from CommonUtils.getFieldNames and the
 * ANDROID_ID and OAID values read from SpStore.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ABTest
import java.util.concurrent.ConcurrentHashMap

object ABTestParamsFiller : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(data: ConcurrentHashMap<String, Any>) {
        try {
            data["typeList"] = CommonUtils.getFieldNames(ABTest::class.java)
            // ConcurrentHashMap rejects null values, so a null lookup throws and is logged, and
            // typeList stays set.
            data["deviceId"] = SpStore.getString("ANDROID_ID")
            data["oaid"] = SpStore.getString("OAID")
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }
}

package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.e36
import com.chuanglan.shanyan_sdk.k40
import com.norretor.collegelive.data.ABTest
import java.util.concurrent.ConcurrentHashMap

/**
 * Adds the A/B test request fields to the shared parameter map in place.
 */
object ABTestParamsFiller : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(data: ConcurrentHashMap<String, Any>) {
        try {
            // The field names of ABTest are sent as the list of tests to fetch, so adding a field
            // adds a requested test.
            data["typeList"] = CommonUtils.getFieldNames(ABTest::class.java)
            data["deviceId"] = e36.j("ANDROID_ID")
            data["oaid"] = e36.j("OAID")
        }catch (e:Exception){
            k40.a(e)
        }

    }
}

/*
 * Returns a lambda that fills request params for a tapped circle: resourceId is the bean id or an
 * empty string, and resourceType is fixed at 2.
 */
package com.norretor.collegelive.ui.main.home.giftbag

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.GiftBagCircleBean
import java.util.concurrent.ConcurrentHashMap

internal fun GiftBagCircleRequestParams(bean: GiftBagCircleBean): (ConcurrentHashMap<String, Any>) -> Unit = { params: ConcurrentHashMap<String, Any> ->
    try {
        params["resourceId"] = bean.id ?: ""
        params["resourceType"] = 2
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}

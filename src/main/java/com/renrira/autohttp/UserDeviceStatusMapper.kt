/*
 * Unwraps an HttpResult to UserDeviceStatus; code 0 is the only success value.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.UserDeviceStatus

object UserDeviceStatusMapper : Function<HttpResult<UserDeviceStatus>, UserDeviceStatus> {

    override fun apply(t: HttpResult<UserDeviceStatus>): UserDeviceStatus {
        if (t.code != 0) throw HttpResult.Exception(t)
        // The reflective fallback needs an accessible no-arg constructor, or Class.newInstance
        // throws.
        return t.data ?: UserDeviceStatus::class.java.newInstance()
    }

}

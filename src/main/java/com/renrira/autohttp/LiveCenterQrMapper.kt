/*
 * Extracts LiveCenterQR from an HttpResult: only code 0 passes, and any other code throws
 * HttpResult.Exception built from the result.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.LiveCenterQR

object LiveCenterQrMapper : Function<HttpResult<LiveCenterQR>, LiveCenterQR> {

    override fun apply(t: HttpResult<LiveCenterQR>): LiveCenterQR {
        if (t.code != 0) throw HttpResult.Exception(t)
        return t.data ?: LiveCenterQR::class.java.newInstance()
    }

}

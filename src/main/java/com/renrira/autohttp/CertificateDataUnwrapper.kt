/*
 * Unwraps an HttpResult: code 0 gives data, or a reflectively built MyCertificate when null; any
 * other code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.MyCertificate

object CertificateDataUnwrapper : Function<HttpResult<MyCertificate>, MyCertificate> {
    override fun apply(t: HttpResult<MyCertificate>) = if (t.code == 0) {
        t.data ?: MyCertificate::class.java.newInstance()
    } else {
        throw HttpResult.Exception(t)
    }
}

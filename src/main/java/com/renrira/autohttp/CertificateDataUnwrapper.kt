package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.MyCertificate

object CertificateDataUnwrapper : ti2<HttpResult<MyCertificate>, MyCertificate> {
    /**
     * Code 0 yields data, or a reflectively built MyCertificate when data is null; otherwise
     * throws.
     */
    override fun apply(t: HttpResult<MyCertificate>) = if (t.code == 0) {
        t.data ?: MyCertificate::class.java.newInstance()
    } else {
        throw HttpResult.Exception(t)
    }
}

/*
 * Maps an HttpResult to its InformationListBean data for RxJava chains, throwing
 * HttpResult.Exception whenever the code is not 0.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.InformationListBean

object InformationListBeanMapper : Function<HttpResult<InformationListBean>, InformationListBean> {

    override fun apply(t: HttpResult<InformationListBean>): InformationListBean {
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // Null data yields a new InformationListBean from its no-argument constructor.
        return t.data ?: InformationListBean::class.java.newInstance()
    }
}

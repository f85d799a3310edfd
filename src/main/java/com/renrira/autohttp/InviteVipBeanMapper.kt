/*
 * Unwraps an HttpResult for RxJava: any nonzero code throws HttpResult.Exception, and null data
 * becomes a reflectively constructed InviteVipBean.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.InviteVipBean

object InviteVipBeanMapper : Function<HttpResult<InviteVipBean>, InviteVipBean> {

    override fun apply(t: HttpResult<InviteVipBean>): InviteVipBean {
        if (t.code != 0) throw HttpResult.Exception(t)
        return t.data ?: InviteVipBean::class.java.newInstance()
    }

}

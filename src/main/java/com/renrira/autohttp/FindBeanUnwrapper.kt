package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.FindBean

internal object FindBeanUnwrapper :
    ti2<HttpResult<FindBean>, FindBean> {

    /**
     * Non-zero code throws HttpResult.Exception; a null payload on success becomes a fresh
     * instance via the no-arg constructor.
     */
    override fun apply(t: HttpResult<FindBean>): FindBean =
        if (t.code != 0) {
            // 返回码非 0 时抛出业务异常
            throw HttpResult.Exception(t)
        } else t.data ?: FindBean::class.java.newInstance()
}

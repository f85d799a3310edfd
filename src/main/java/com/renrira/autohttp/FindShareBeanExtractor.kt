package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.FindShareBean

object FindShareBeanExtractor : ti2<HttpResult<FindShareBean?>, FindShareBean> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<FindShareBean?>): FindShareBean {
        // A nonzero code throws HttpResult.Exception carrying the whole result.
        return if (httpResult.code != 0) {
            // 发生异常
            throw HttpResult.Exception(httpResult)
        } else {
            // Null data becomes a reflectively built FindShareBean, which needs a no-argument
            // constructor to succeed.
            httpResult.data ?: FindShareBean::class.java.newInstance()
        }
    }
}

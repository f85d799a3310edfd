package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.ShareDiamondBean

object ShareDiamondBeanMapper : ti2<HttpResult<ShareDiamondBean>, ShareDiamondBean>{
    override fun apply(t: HttpResult<ShareDiamondBean>): ShareDiamondBean {
        // Only code 0 succeeds; other codes throw carrying the result. Null data becomes a
        // no-argument instance.
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        return t.data ?: ShareDiamondBean::class.java.newInstance()
    }
}

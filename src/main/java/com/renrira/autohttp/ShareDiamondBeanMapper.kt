/*
 * Maps an HttpResult to its ShareDiamondBean payload and throws HttpResult.Exception for any code
 * other than 0.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.ShareDiamondBean

object ShareDiamondBeanMapper : Function<HttpResult<ShareDiamondBean>, ShareDiamondBean>{
    override fun apply(t: HttpResult<ShareDiamondBean>): ShareDiamondBean {
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // Null data on success becomes a new instance from its no-argument constructor.
        return t.data ?: ShareDiamondBean::class.java.newInstance()
    }
}

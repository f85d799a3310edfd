package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.User

object UserDataUnwrapper : ti2<HttpResult<User>, User> {
    /**
     * Code 0 yields data, or a reflectively built User when null; otherwise throws.
     */
    override fun apply(t: HttpResult<User>) = if (t.code == 0) {
        t.data ?: User::class.java.newInstance()
    } else {
        throw HttpResult.Exception(t)
    }
}

package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.PracticeTaskBean

object PracticeTaskDataUnwrapper : ti2<HttpResult<PracticeTaskBean>, PracticeTaskBean> {
    /**
     * Code 0 yields data, or a reflectively built PracticeTaskBean when null; other codes throw
     * HttpResult.Exception.
     */
    override fun apply(t: HttpResult<PracticeTaskBean>) = if (t.code == 0) {
        t.data ?: PracticeTaskBean::class.java.newInstance()
    } else {
        throw HttpResult.Exception(t)
    }
}

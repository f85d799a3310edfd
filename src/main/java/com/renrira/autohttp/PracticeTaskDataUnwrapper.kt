/*
 * Unwraps an HttpResult: code 0 returns data, or a PracticeTaskBean built through its no-argument
 * constructor when null; other codes throw HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.PracticeTaskBean

object PracticeTaskDataUnwrapper : Function<HttpResult<PracticeTaskBean>, PracticeTaskBean> {
    override fun apply(t: HttpResult<PracticeTaskBean>) = if (t.code == 0) {
        t.data ?: PracticeTaskBean::class.java.newInstance()
    } else {
        throw HttpResult.Exception(t)
    }
}

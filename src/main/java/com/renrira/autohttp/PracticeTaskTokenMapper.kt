/*
 * Unwraps the PracticeTaskToken from an HttpResult for RxJava and throws HttpResult.Exception when
 * the code is not 0.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.PracticeTaskToken

object PracticeTaskTokenMapper : Function<HttpResult<PracticeTaskToken>, PracticeTaskToken> {

    override fun apply(t: HttpResult<PracticeTaskToken>): PracticeTaskToken {
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // When data is null, a new token object is built through its no-argument constructor.
        return t.data ?: PracticeTaskToken::class.java.newInstance()
    }
}

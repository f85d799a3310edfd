/*
 * Extracts the LearnAchievementBean from an HttpResult for RxJava and throws HttpResult.Exception
 * when the code is not 0.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.LearnAchievementBean

object LearnAchievementBeanMapper : Function<HttpResult<LearnAchievementBean>, LearnAchievementBean>{

    override fun apply(t: HttpResult<LearnAchievementBean>): LearnAchievementBean {
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // Null data is replaced by a new instance made through its no-argument constructor.
        return t.data ?: LearnAchievementBean::class.java.newInstance()
    }
}

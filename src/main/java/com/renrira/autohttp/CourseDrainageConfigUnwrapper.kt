/*
 * Maps an HttpResult to its CourseDrainageConfig payload; a nonzero code throws
 * HttpResult.Exception with the result, which errors the stream.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CourseDrainageConfig

object CourseDrainageConfigUnwrapper: Function<HttpResult<CourseDrainageConfig>, CourseDrainageConfig> {
    override fun apply(httpResult: HttpResult<CourseDrainageConfig>): CourseDrainageConfig {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data falls back to a reflective no-argument instance.
        return httpResult.data ?: CourseDrainageConfig::class.java.newInstance()
    }
}

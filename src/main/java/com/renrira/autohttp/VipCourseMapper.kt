/*
 * Unwraps an HttpResult to its VipCourse; nonzero codes throw HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.VipCourse

object VipCourseMapper : Function<HttpResult<VipCourse>, VipCourse> {

    override fun apply(t: HttpResult<VipCourse>): VipCourse {
        if (t.code != 0) throw HttpResult.Exception(t)
        // Null data returns a fresh VipCourse from its no-arg constructor.
        return t.data ?: VipCourse::class.java.newInstance()
    }

}

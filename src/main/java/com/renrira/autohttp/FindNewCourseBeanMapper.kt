package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.FindNewCourseBean

object FindNewCourseBeanMapper : ti2<HttpResult<FindNewCourseBean>, FindNewCourseBean> {

    override fun apply(t: HttpResult<FindNewCourseBean>): FindNewCourseBean {
        // Only code 0 succeeds; other codes throw carrying the whole result. Null data becomes a
        // no-argument instance.
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        return t.data ?: FindNewCourseBean::class.java.newInstance()
    }
}

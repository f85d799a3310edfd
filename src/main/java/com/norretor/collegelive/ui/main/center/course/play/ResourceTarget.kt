package com.norretor.collegelive.ui.main.center.course.play

import android.graphics.drawable.Drawable
import com.chuanglan.shanyan_sdk.ax6
import com.chuanglan.shanyan_sdk.ci6
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.kv5
import com.chuanglan.shanyan_sdk.n87
import java.io.File

/**
 * This target does nothing with the result. The work happens in the listener passed alongside it,
 * and it only exists to give the request a size.
 */
class ResourceTarget : ax6<File> {
    override fun a() {}
    override fun q() {}
    override fun o(drawable: Drawable?) {}
    override fun j(drawable: Drawable?) {}
    override fun onDestroy() {}
    override fun m(request: kv5?) {}
    override fun k(): kv5? = null
    override fun i(resource: File, transition: n87<in File>?) {}
    /**
     * Both sides are reported as Int.MIN_VALUE, which Glide treats as the original size, so the
     * file is fetched without resizing.
     */
    override fun d(cb: ci6) {
        try {
            cb.e(Int.MIN_VALUE, Int.MIN_VALUE)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun h(cb: ci6) {}

    override fun l(drawable: Drawable?) {}
}

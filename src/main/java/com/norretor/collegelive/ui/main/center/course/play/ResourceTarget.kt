/*
 * Serves as the Glide target for the detail-image downloads in AudioCourseFragment, whose request
 * listener does all the work. getSize at once reports Int.MIN_VALUE for both sides, which is
 * Glide's Target.SIZE_ORIGINAL, so each file is fetched at its original size. Every other callback
 * ignores its input, and getRequest returns null because setRequest stores nothing.
 */
package com.norretor.collegelive.ui.main.center.course.play

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.SizeReadyCallback
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.transition.Transition
import java.io.File

class ResourceTarget : Target<File> {
    override fun onStart() {}
    override fun onStop() {}
    override fun onLoadFailed(drawable: Drawable?) {}
    override fun onLoadStarted(drawable: Drawable?) {}
    override fun onDestroy() {}
    override fun setRequest(request: Request?) {}
    override fun getRequest(): Request? = null
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {}
    override fun getSize(cb: SizeReadyCallback) {
        try {
            cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun removeCallback(cb: SizeReadyCallback) {}

    override fun onLoadCleared(drawable: Drawable?) {}
}

/*
 * Receives the course banner bitmap that CourseDetailFragment loads through Glide and sets it on
 * the fragment's coverImage view. Any exception from the fragment's binding is logged instead of
 * propagated.
 */
package com.norretor.collegelive.ui.main.center.course.old

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.bumptech.glide.request.transition.Transition

class CoverImageTarget(private val fragment: CourseDetailFragment) : CustomTarget<Bitmap>() {
    private fun showCover(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            this.fragment.binding.coverImage.setImageBitmap(resource)
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            showCover(resource, transition)
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }

    /**
     * Does nothing when Glide clears the load: no placeholder is set, and coverImage keeps its
     * current bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

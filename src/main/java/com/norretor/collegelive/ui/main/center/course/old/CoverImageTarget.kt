package com.norretor.collegelive.ui.main.center.course.old

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.chuanglan.shanyan_sdk.bv0
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.n87

class CoverImageTarget(private val fragment: CourseDetailFragment) : bv0<Bitmap>() {
    /**
     * The transition is not used; the bitmap is set directly on the cover image.
     */
    private fun showCover(resource: Bitmap, transition: n87<in Bitmap>?) {
        try {
            this.fragment.binding.coverImage.setImageBitmap(resource)
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }

    override fun i(resource: Bitmap, transition: n87<in Bitmap>?) {
        try {
            showCover(resource, transition)
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }

    /**
     * Nothing is done when the load is cleared, so the previous cover image stays visible.
     */
    override fun l(placeholder: Drawable?) {
    }
}

/*
 * Waits for Glide to finish loading the drawable and only then opens the dialog. The dialog is
 * centred, cannot be cancelled, is 287 dp wide, uses dialog_join_class and an alpha enter
 * animation. The loaded drawable and the config are handed to DrainageDialogBinder, which fills
 * the views. A failed load never reaches onResourceReady, so no dialog is built.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.graphics.drawable.Drawable
import android.view.Gravity
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.bumptech.glide.request.transition.Transition
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CourseDrainageConfig

class DrainageImageTarget(
    private val fragment: ChapterListFragment,
    private val config: CourseDrainageConfig
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        try {
            BaseDialog(
                fragment.activity,
                R.layout.dialog_join_class,
                DrainageDialogBinder(
                    fragment,
                    resource,
                    config
                )
            )
                .setGravity(Gravity.CENTER)
                .setImageUrl(config.imgUrl)
                .setCancelable(false)
                .setWidth(DisplayUtils.dpToPx(287f))
                .setAnimStyle(R.style.dialogAlphaEnter)
                .show()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The target holds only the fragment and the config, not the drawable, so clearing has nothing
     * to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}

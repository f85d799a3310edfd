/*
 * Fills in the dialog once BaseDialog has inflated its ia1 binding. It first records the drainage
 * as shown on the fragment, then sizes and shows the already loaded drawable and sets up the bound
 * views. A tap on the dialog root opens the configured target and dismisses the dialog. A tap on
 * the view given the close image only dismisses it. Both taps are tracked and dropped when
 * ClickGuard reports a fast click, and every step logs exceptions instead of throwing.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chuanglan.shanyan_sdk.ia1
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CourseDrainageConfig
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.collegelive.view.round.RoundImageView

internal class DrainageDialogBinder(
    private val fragment: ChapterListFragment,
    private val resource: Drawable,
    private val config: CourseDrainageConfig
) : BaseDialog.OnCreateViewListener<ia1> {
    /**
     * setDrainageShown runs before any view work, so the flag stays set even if a later step
     * throws.
     */
    private fun ia1.bindDialogView(dialog: Dialog) {
        try {
            ChapterListFragment.setDrainageShown(fragment, true)
            val binding = this
            val target = binding.I
            // Sizing is posted so the view has been measured before measuredWidth is read; at this
            // point the width may still be 0. Only a GifDrawable is started, and other drawables
            // are shown as they are.
            target.post { sizeImageToWidth(resource, target) }
            (resource as? GifDrawable)?.start()

            binding.K.visibility = View.GONE
            binding.J.setImageResource(R.drawable.icon_home_pay_user_close)

            binding.root.setOnClickListener {
                onDrainageClick(
                    config,
                    fragment,
                    dialog,
                    it
                )
            }
            binding.J.setOnClickListener {
                onCloseClick(
                    dialog,
                    it
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * BaseDialog calls this with the inflated binding and the dialog; the dismiss calls in the
     * click handlers act on this dialog.
     */
    override fun onCreated(binding: ia1, dialog: Dialog) {
        try {
            binding.bindDialogView(dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        /**
         * Keeps the drawable's aspect ratio at the view's measured width, using height = newW * h
         * / w in integer arithmetic. For example, a 600x300 drawable in a 900 px wide view gives
         * 900 * 300 / 600 = 450 px. A minimum width of 0 makes the division throw, which is logged
         * and leaves the image unset.
         */
        private fun sizeImageToWidth(resource: Drawable, view: RoundImageView) {
            try {
                val w = resource.minimumWidth
                val h = resource.minimumHeight
                val newW = view.measuredWidth
                val lp = view.layoutParams as ViewGroup.LayoutParams
                lp.height = newW * h / w
                view.layoutParams = lp
                view.setImageDrawable(resource)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * Type 1 navigates inside the app with path and linkDirection, and type 2 opens the mini
         * program by its original id. Any other type opens nothing but still dismisses the dialog.
         */
        private fun onDrainageClick(
            config: CourseDrainageConfig,
            fragment: ChapterListFragment,
            dialog: Dialog,
            view: View
        ) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return

                when (config.type) {
                    1 -> with(NavKt) { fragment.navigate(config.path, null, config.linkDirection) }
                    2 -> App.instance.openMiniProgram(
                        config.miniProgramOriginalId,
                        config.path,
                        config.linkDirection
                    )
                }
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        private fun onCloseClick(dialog: Dialog, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

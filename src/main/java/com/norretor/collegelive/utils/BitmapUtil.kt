/*
 * Loads remote images with Glide into an ImageView or a View background and resizes the view's
 * height so it follows the image's aspect ratio. It also scales a Bitmap through
 * ScopeUtils.executeTask. Each Glide entry point hands the request to its own CustomTarget
 * subclass. On success, each target reads the drawable's minimum width and height and the view's
 * measured width, sets layoutParams.height to measuredWidth × height ÷ width, and then shows the
 * drawable. Exceptions are caught and passed to ExceptionLogger.log instead of reaching callers.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.RequestOptions
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.xs
import com.chuanglan.shanyan_sdk.ImageLoader

object BitmapUtil {
    /**
     * 图片缩放，缩放结果不为空时回调
     */
    fun scaleBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int, callback: (Bitmap) -> Unit) {
        try {
            // executeTask receives two lambdas; the value the first returns (newBitmap) arrives as
            // `it` in the second.
            ScopeUtils.executeTask({
                val tmpBitmap = xs.f(bitmap)
                // 获取原始图片宽度和高度
                val width = tmpBitmap.width
                val height = tmpBitmap.height

                // 计算缩放比例
                val scaleWidth = targetWidth.toFloat() / width
                // Each axis is scaled on its own, so aspect ratio is not kept: a 200×100 bitmap
                // with a 100×100 target gives scaleWidth 0.5 and scaleHeight 1.0.
                val scaleHeight = targetHeight.toFloat() / height

                // 创建一个矩阵对象
                val matrix = Matrix()

                // 缩放图片
                matrix.postScale(scaleWidth, scaleHeight)
                // createBitmap throws on a recycled bitmap, so a recycled one is passed on
                // unscaled instead.
                val newBitmap = if (!tmpBitmap.isRecycled) {
                    Bitmap.createBitmap(
                        tmpBitmap, 0, 0, width, height, matrix, true
                    )
                } else {
                    tmpBitmap
                }
                newBitmap
            }, {
                // The callback runs only for a non-null result, and its own exceptions are logged
                // rather than escaping.
                if (it != null) {
                    try {
                        callback.invoke(it)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 图片的高宽比限制在 1:1 到 16:9 之间，按 ImageView 的测量宽度计算其高度
     */
    class AdaptiveImageTarget(private val imageView: ImageView) : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable, transition: Transition<in Drawable>?
        ) {
            try {
                var width = resource.minimumWidth.toFloat()
                var height = resource.minimumHeight.toFloat()
                // Height-to-width ratio drives the clamp below: 100×300 gives 3 (>16/9, becomes
                // 9:16), 200×100 gives 0.5 (<1, becomes 1:1), 300×400 gives 1.33 and is kept.
                val ratio = height / width
                if (ratio > 16f / 9) {
                    width = 9f
                    height = 16f
                } else if (ratio < 1) {
                    width = 1f
                    height = 1f
                }
                // Read immediately, without posting as the other targets do; if the view is not
                // yet measured this is 0 and the height becomes 0.
                val imageWidth = imageView.measuredWidth
                val layoutParams = imageView.layoutParams
                // Float math, then truncated: width 360 at 9:16 gives 640, at 1:1 gives 360, at
                // 300×400 gives 480.
                val imageHeight = ((imageWidth * height) / width).toInt()
                layoutParams.height = imageHeight
                imageView.layoutParams = layoutParams
                imageView.setImageDrawable(resource)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * Nothing is cleared here, so the last drawable stays in the view after the request is
         * cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    fun loadImage(
        url: String?, iv: ImageView, context: Context?, @DrawableRes placeholder: Int
    ) {
        try {
            // Set first, so the placeholder shows even when context is null or the URL is empty
            // and no load starts.
            iv.setImageResource(placeholder)
            context ?: return
            if (!url.isNullOrEmpty()) {
                Glide.with(context).load(url).into(AdaptiveImageTarget(iv))
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 获取到图片宽高比后再修改为对应高度，并回调是否加载成功
     */
    fun loadImageWithCallback(
        url: String?,
        iv: ImageView,
        context: Context?,
        loadCallback: (Boolean) -> Unit = {}
    ) {
        try {
            // `as?` yields null for a non-Activity context, which is what ImageLoader.isDestroyed
            // then receives; any of these three cases reports false and starts no load.
            if (context == null || url.isNullOrEmpty() || ImageLoader.isDestroyed(context as? Activity)) {
                loadCallback.invoke(false)
                return
            }
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result in Glide's
            // disk cache.
            Glide.with(context).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(HeightCallbackTarget(iv, loadCallback))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 获取到图片宽高比后再修改为对应高度，并回调是否加载成功
     */
    class HeightCallbackTarget(
        private val imageView: ImageView, private val loadCallback: (Boolean) -> Unit
    ) : CustomTarget<Drawable>() {
        companion object {
            fun adjustHeightAndShow(
                resource: Drawable, imageView: ImageView, loadCallback: (Boolean) -> Unit
            ) {
                try {
                    val width = resource.minimumWidth
                    val height = resource.minimumHeight

                    val imageWidth = imageView.measuredWidth
                    val layoutParams = imageView.layoutParams
                    // Integer math: view width 1080 with a 400×300 image gives 810. A zero
                    // minimumWidth throws ArithmeticException, which is logged, and true is then
                    // not reported.
                    val imageHeight = (imageWidth * height) / width
                    layoutParams.height = imageHeight
                    imageView.layoutParams = layoutParams
                    imageView.setImageDrawable(resource)
                    // Success is reported only after the height and drawable are applied; failure
                    // comes from onLoadFailed.
                    loadCallback.invoke(true)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }

        override fun onResourceReady(
            resource: Drawable, transition: Transition<in Drawable>?
        ) {
            try {
                // Posting defers the resize to a later turn of the view's message queue instead of
                // running it inside this callback.
                imageView.post {
                    adjustHeightAndShow(resource, imageView, loadCallback)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * The superclass runs first, then false is reported, so each failed load gives the caller
         * one false.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            try {
                super.onLoadFailed(errorDrawable)
                loadCallback.invoke(false)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    fun loadBackground(
        url: String?,
        iv: View,
        context: Context?,
        @DrawableRes defaultResId: Int? = 0
    ) {
        try {
            // Unlike loadImageWithCallback, an empty or null URL is not rejected here and goes
            // straight to Glide.
            if (context == null || ImageLoader.isDestroyed(context as? Activity)) return
            Glide.with(context).load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(BackgroundTarget(iv, defaultResId))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    class BackgroundTarget(
        private val view: View, @DrawableRes private val defaultRes: Int?
    ) : CustomTarget<Drawable>() {
        companion object {
            /**
             * The view whose height changes and the view that gets the background are separate
             * parameters; onResourceReady passes the same view for both.
             */
            fun adjustBackgroundHeight(drawable: Drawable, target: View, background: View) {
                try {
                    val width = drawable.minimumWidth
                    val height = drawable.minimumHeight

                    val imageWidth = target.measuredWidth
                    val layoutParams = target.layoutParams
                    // Same integer formula as adjustHeightAndShow, with the same
                    // ArithmeticException on a zero drawable width.
                    val imageHeight = (imageWidth * height) / width
                    layoutParams.height = imageHeight
                    target.layoutParams = layoutParams
                    background.background = drawable
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }

        override fun onResourceReady(
            resource: Drawable, transition: Transition<in Drawable>?
        ) {
            try {
                view.post {
                    adjustBackgroundHeight(resource, view, view)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            try {
                super.onLoadFailed(errorDrawable)
                // A null or 0 resource id passes 0, which removes the view's background.
                view.setBackgroundResource(defaultRes ?: 0)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * Left empty, so a cleared request leaves the current background in place.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }
}

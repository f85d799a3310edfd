/*
 * Every public load first calls request, which picks the context and returns null for a dying
 * activity; the safe-call chain then turns the whole load into a no-op. Each load then adds
 * placeholders, an optional shape transform, and finally into(view).
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Glide loads into image views. The placeholder shows while loading and stays when the load
 * fails; nothing is loaded for an activity that is finishing or destroyed.
 */
object ImageLoader {

    /**
     * The radius is in dp. For example, a density of 2.75 gives 8 × 2.75 = 22 px.
     */
    private const val ROUND_RADIUS_DP = 8

    @JvmStatic
    fun isDestroyed(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, context: Context?, url: String?, @DrawableRes placeholder: Int = 0) {
        request(view, context)?.load(url)?.placeholders(placeholder)?.into(view)
    }

    @JvmStatic
    @JvmOverloads
    fun loadAvatar(view: ImageView, context: Context?, url: String?, @DrawableRes placeholder: Int = 0) {
        request(view, context)?.load(url)?.placeholders(placeholder)?.circleCrop()?.into(view)
    }

    @JvmStatic
    @JvmOverloads
    fun loadRoundImage(view: ImageView, context: Context?, url: String?, @DrawableRes placeholder: Int = 0) {
        val radius = (ROUND_RADIUS_DP * Resources.getSystem().displayMetrics.density).toInt()
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image
        // that fills the view.
        request(view, context)?.load(url)?.placeholders(placeholder)?.transform(CenterCrop(), RoundedCorners(radius))?.into(view)
    }

    /**
     * Loads a drawable resource, which may be an animated GIF.
     */
    @JvmStatic
    @JvmOverloads
    fun loadDrawable(view: ImageView, context: Context?, @DrawableRes resId: Int, @DrawableRes placeholder: Int = 0) {
        request(view, context)?.load(resId)?.placeholders(placeholder)?.into(view)
    }

    private fun request(view: ImageView, context: Context?): RequestBuilder<Drawable>? {
        // A null context falls back to the view's own context.
        val ctx = context ?: view.context
        // Glide.with throws for a destroyed activity, so this check must come first. Contexts that
        // are not an Activity skip it.
        if (ctx is Activity && isDestroyed(ctx)) return null
        return Glide.with(ctx).asDrawable()
    }

    private fun RequestBuilder<Drawable>.placeholders(@DrawableRes placeholder: Int): RequestBuilder<Drawable> {
        // A value of 0 means no placeholder. Otherwise the same drawable doubles as the error
        // image, so a failed load leaves it shown.
        return if (placeholder == 0) this else placeholder(placeholder).error(placeholder)
    }
}

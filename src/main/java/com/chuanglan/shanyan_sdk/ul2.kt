/*
 * Plugs Glide into the picture picker's image engine. Each load first asks ri7.d about the context
 * and quietly does nothing when it returns false, while pause and resume forward to Glide's
 * requests for that context.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * How the picture picker shows pictures: through Glide, album covers and grid cells cropped to
 * their cell.
 */
class ul2 : ImageEngine {

    companion object {
        /**
         * One shared instance, exposed as a plain static field so Java callers can hand it to the
         * picker.
         */
        @JvmField
        val a_4 = ul2()
    }

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ri7.d(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ri7.d(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!ri7.d(context)) return
        // Album covers load as bitmaps at 180 by 180 pixels and grid cells at 200 by 200, both
        // center-cropped to fill their view.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ri7.d(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}

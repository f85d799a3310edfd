/*
 * Two ImageView extensions that pass a context and URL, nulls included, to ImageLoader. One goes
 * through its avatar loader, the other through its plain loader.
 */
package com.norretor.collegelive.ui.main.mine

import android.content.Context
import android.widget.ImageView
import com.chuanglan.shanyan_sdk.ImageLoader

/** Loads [url] into this view as an avatar. */
fun ImageView.loadAvatar(context: Context?, url: String?) {
    ImageLoader.loadAvatar(this, context, url)
}

/** Loads [url] into this view. */
fun ImageView.loadImage(context: Context?, url: String?) {
    ImageLoader.loadImage(this, context, url)
}

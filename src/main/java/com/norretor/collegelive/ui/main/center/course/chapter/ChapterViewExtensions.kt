/*
 * Small extensions the chapter screens call: loading a drawable into an ImageView, reading the
 * TrackEventData stored on a binding's root under a fixed tag id, and showing the answer toast.
 * Each passes its arguments straight to a shared helper.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.TrackEventData
import com.norretor.collegelive.R

/**
 * Loads a drawable resource into this view (an animated one plays).
 */
internal fun ImageView.loadDrawableRes(context: Context?, @DrawableRes resId: Int) {
    ImageLoader.loadDrawable(this, context, resId)
}

/**
 * The track event this binding's root carries, or null when none has been set on it.
 */
internal fun ViewDataBinding.getTrackEvent(): TrackEventData? =
    root.getTag(R.id.qiniu_track_event_recyclerview_item_tag) as? TrackEventData

/**
 * The answer toast: an icon, a title and an optional second line.
 */
internal fun ToastUtils.show(owner: Any?, @DrawableRes icon: Int, title: String?, tip: String?) {
    // The arguments keep their order, and a null title or tip goes through as null.
    showAnswer(owner, icon, title, tip)
}

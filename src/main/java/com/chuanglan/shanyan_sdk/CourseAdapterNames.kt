/*
 * Gives shorter names to binding and tag types and adds two small extensions. onTag forwards to
 * the adapter's setter, and toPx converts a dp value to pixels.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ViewDataBinding
import com.norretor.base.BaseCommonAdapter

// CourseAdapter's track events name its row bindings by their impl names: each is the impl of that layout.
typealias ItemChapterListBindingImpl = y73
typealias LiveListItemBindingImpl = nc3
typealias ChapterLiveItemBindingImpl = a83

// The tag a tracked row carries: title, class name, content id and the uuid of this showing.
typealias ItemTrackInfo = TrackEventData

/**
 * Sets the block that tags each bound row for tracking; it runs after the row is bound.
 */
fun <T1, T2 : ViewDataBinding> BaseCommonAdapter<T1, T2>.onTag(binder: BaseCommonAdapter.TrackEventBinder<T1, T2>) {
    // Only forwards the binder; the adapter decides when it runs.
    setTrackEventBinder(binder)
}

/**
 * This many dp in pixels, as a float for stroke widths.
 */
fun Float.toPx(): Float = DisplayUtils.dpToPx(this).toFloat()

/*
 * Wraps one string and gives it back unchanged.
 */
package com.chuanglan.shanyan_sdk

/**
 * The click flag a view carries in its qiniu_track_event_click_tag, sent with its clicks.
 */
class ClickTrackTag(private val flag: String) {

    fun flagValue(): String = flag
}

/*
 * The state is a map from each currently exposed view to the elapsedRealtime at which it became
 * exposed, plus a running flag that gates check. pause reports every mapped view through onHide
 * and clears the map, so the next start exposes the visible views afresh.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.norretor.collegelive.R

/**
 * Watches views of a page for exposure: a view counts as exposed while it is shown with at least
 * a fifth of its height and width on screen. [onExpose] runs when a view becomes exposed and
 * [onHide] with the exposed time in ms when it stops being exposed. Without [onExpose], a view
 * tagged with TrackEventData is reported as a CustomExpose event named by its entity.
 * Exposure is checked on [start], [resume], [onScroll] and [check].
 */
class ExposureTracker @JvmOverloads constructor(
    private val owner: Fragment?,
    private val views: List<View>,
    private val onExpose: ((View) -> Unit)? = null,
    private val onHide: ((View, Long) -> Unit)? = null
) {

    /**
     * One view, outside any page.
     */
    constructor(view: View, onExpose: () -> Unit, onHide: (View, Long) -> Unit) : this(null, listOf(view), { onExpose() }, onHide)

    private val exposedSince = HashMap<View, Long>()

    private var running = false

    fun start() {
        running = true
        check()
    }

    fun resume() {
        start()
    }

    fun pause() {
        // The flag is cleared before onHide runs, so a check started from inside onHide returns at
        // once and leaves the map alone while it is being iterated.
        running = false
        val now = SystemClock.elapsedRealtime()
        exposedSince.forEach { (view, since) -> onHide?.invoke(view, now - since) }
        exposedSince.clear()
    }

    fun stop() {
        pause()
    }

    fun onScroll() {
        check()
    }

    fun check() {
        // Without an owner, this gate tests only running. While the owner is not added, views that
        // are already mapped stay mapped.
        if (!running || owner?.isAdded == false) return
        val now = SystemClock.elapsedRealtime()
        for (view in views) {
            val since = exposedSince[view]
            if (isExposed(view)) {
                if (since == null) {
                    exposedSince[view] = now
                    expose(view)
                }
            } else if (since != null) {
                exposedSince.remove(view)
                // Example: a view exposed at 1000 ms and found hidden at 4500 ms gives onHide a
                // duration of 3500.
                onHide?.invoke(view, now - since)
            }
        }
    }

    private fun expose(view: View) {
        val onExpose = onExpose
        if (onExpose != null) {
            onExpose(view)
            return
        }
        // A missing or foreign tag reports nothing. A null entity reports an empty name.
        val data = view.getTag(R.id.qiniu_track_event_recyclerview_item_tag) as? TrackEventData ?: return
        EventTracker.track("CustomExpose", data.entity.orEmpty(), mapOf("custom_event_id" to data.eventId))
    }

    private fun isExposed(view: View): Boolean {
        if (!view.isShown) return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        // Example: a view 200 high and 100 wide needs a visible rect at least 40 high and 20 wide.
        // A rect 39 high gives 195, which is less than 200, so the view fails.
        return rect.height() * 5 >= view.height && rect.width() * 5 >= view.width
    }
}

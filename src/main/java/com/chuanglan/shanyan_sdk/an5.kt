/*
 * Keeps no state of its own: the list of view and start-time pairs belongs to the caller, and c
 * both reads and empties it. All three calls build their arguments with getUserExtArgs in one
 * fixed order and pass true as the last flag.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.norretor.collegelive.R

/**
 * Exposure of views on a page: [i] (a fragment's view) and [g] (an activity's view) report that an
 * element came into sight and answer whether its page is showing, so the caller keeps the view
 * with its start time; [c] reports the end of each kept exposure with its duration and empties
 * the list.
 */
class an5 {

    companion object a {

        @JvmStatic
        fun i(
            fragment: Fragment,
            pageId: String?,
            className: String?,
            pageExtra: String? = null,
            pageTag: String? = null,
            pageName: String? = null,
            pageTitle: String? = null,
            pageSessionId: String? = null,
            sessionId: String? = null
        ): Boolean {
            // A fragment that is paused or hidden is not on screen, so nothing is sent and the
            // call returns false.
            if (!fragment.isResumed || fragment.isHidden) return false
            VTrackSdk.trackElementExpose(
                VTrackSdk.getUserExtArgs(pageId, className, pageExtra, pageTag, pageName, pageTitle, pageSessionId, sessionId),
                true
            )
            return true
        }

        @JvmStatic
        fun g(
            activity: Activity,
            pageId: String?,
            className: String?,
            pageExtra: String? = null,
            pageTag: String? = null,
            pageName: String? = null,
            pageTitle: String? = null,
            pageSessionId: String? = null,
            sessionId: String? = null
        ): Boolean {
            // Only a finishing activity is rejected, so an activity that is merely in the
            // background still counts as showing here.
            if (activity.isFinishing) return false
            VTrackSdk.trackElementExpose(
                VTrackSdk.getUserExtArgs(pageId, className, pageExtra, pageTag, pageName, pageTitle, pageSessionId, sessionId),
                true
            )
            return true
        }

        @JvmStatic
        fun c(dataList: MutableList<Pair<View, Long>>, className: String?, pageExtra: String? = null, sessionId: String? = null) {
            // The end time is read once, so every pair ends at the same moment; a pair started at
            // 1000, with now at 4500, reports 3500 ms.
            val now = System.currentTimeMillis()
            for ((view, start) in dataList) {
                // The safe cast yields null when the view has no tag under this id or holds
                // another type, and every event field passed below is then null.
                val data = view.getTag(R.id.qiniu_track_event_recyclerview_item_tag) as? TrackEventData
                val args = VTrackSdk.getUserExtArgs(
                    data?.entity, className, pageExtra, data?.eventName, data?.eventId, data?.metadata, data?.uuid, sessionId
                )
                VTrackSdk.trackElementExposeEnd(args, now - start, true, true)
            }
            // Because the list is cleared, a second call with the same list reports nothing.
            dataList.clear()
        }
    }
}

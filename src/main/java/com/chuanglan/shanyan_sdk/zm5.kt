package com.chuanglan.shanyan_sdk

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.norretor.track.TrackConfig
import com.norretor.track.core.QniuEventReport

/**
 * Page views of activities, fragments and dialogs: a page coming into sight is reported as
 * PageView, a page going out of sight as PageLeave with the time in ms it was in sight. Nothing
 * is reported while TrackConfig.trackEnabled is off, nor for the pages that
 * TrackConfig.PageResolvers excludes.
 */
class zm5 {

    companion object a {

        /** [activity] came to the front. */
        fun e(activity: AppCompatActivity) {
            activityPage(activity, null)
        }

        /** [activity] left the front after [duration] ms. */
        fun d(activity: AppCompatActivity, duration: Long) {
            activityPage(activity, duration)
        }

        /** [fragment] was resumed. */
        fun m(fragment: Fragment) {
            fragmentPage(fragment, null)
        }

        /** [fragment] was paused after [duration] ms in sight. */
        fun k(fragment: Fragment, duration: Long) {
            fragmentPage(fragment, duration)
        }

        /** [fragment] was hidden (after [duration] ms in sight) or shown again. */
        fun p(fragment: Fragment, hidden: Boolean, duration: Long) {
            fragmentPage(fragment, if (hidden) duration else null)
        }

        /** [fragment] became visible to the user, or invisible after [duration] ms. */
        fun o(fragment: Fragment, visible: Boolean, duration: Long) {
            fragmentPage(fragment, if (visible) null else duration)
        }

        /** The dialog [pageName] was shown; [uuid] names this showing. */
        fun h(pageName: String?, pageTitle: String, contentId: String, uuid: String) {
            report(pageName.orEmpty(), pageTitle, contentId, uuid, null)
        }

        /** The dialog [pageName] was dismissed after [duration] ms. */
        fun g(pageName: String?, duration: Long, pageTitle: String, contentId: String) {
            report(pageName.orEmpty(), pageTitle, contentId, null, duration)
        }

        private fun activityPage(activity: AppCompatActivity, duration: Long?) {
            if (!TrackConfig.trackEnabled) return
            val resolvers = TrackConfig.PageResolvers
            if (resolvers.inExcludeActivitys(activity)) return
            report(
                resolvers.getPageIdByActivity(activity), resolvers.getPageTitleByActivity(activity),
                resolvers.getPageContentIdByActivity(activity), resolvers.getPageUUIDByActivity(activity), duration
            )
        }

        private fun fragmentPage(fragment: Fragment, duration: Long?) {
            if (!TrackConfig.trackEnabled) return
            val resolvers = TrackConfig.PageResolvers
            if (resolvers.inExcludeFragments(fragment) || resolvers.fragmentFilter?.invoke(fragment) == true) return
            if (duration == null) {
                resolvers.setCurrentFragment(fragment)
            }
            report(
                resolvers.getPageIdByFragment(fragment), resolvers.getPageTitleByFragment(fragment),
                resolvers.getPageContentIdByFragment(fragment), resolvers.getPageUUIDByFragment(fragment), duration
            )
        }

        private fun report(pageId: String, pageTitle: String, contentId: String, uuid: String?, duration: Long?) {
            if (!TrackConfig.trackEnabled) return
            val props = mutableMapOf<String, Any?>(
                "page_id" to pageId,
                "page_title" to pageTitle,
                "page_content_id" to contentId,
            )
            uuid?.let { props["page_uuid"] = it }
            duration?.let { props["duration"] = it }
            QniuEventReport.reportEvent(if (duration == null) "PageView" else "PageLeave", props)
        }
    }
}

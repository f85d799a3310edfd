/*
 * Reports page views and page leaves to QniuEventReport as PageView and PageLeave events, each
 * carrying the page's name, and leaves also carry the shown duration. Activities and fragments are
 * named by their class's canonical name. h and g take a name plus a title and content id for pages
 * that are identified by content. p and o turn hidden or visible changes into the matching view or
 * leave event.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import androidx.fragment.app.Fragment
import com.norretor.track.core.QniuEventReport

/**
 * Page views: a page (activity, fragment or dialog) is reported as viewed when it shows and as
 * left, with the time it was shown in ms, when it goes away.
 */
class zm5 {

    companion object a {

        private fun view(page: String?, extra: Map<String, Any?> = emptyMap()) {
            // page_name is added last, so it replaces any page_name key in extra; the result is
            // copied into a mutable map for reportEvent.
            QniuEventReport.reportEvent("PageView", (extra + ("page_name" to page)).toMutableMap())
        }

        private fun leave(page: String?, duration: Long, extra: Map<String, Any?> = emptyMap()) {
            QniuEventReport.reportEvent("PageLeave", (extra + mapOf("page_name" to page, "duration" to duration)).toMutableMap())
        }

        /**
         * getCanonicalName is null for anonymous and local classes, which is why the page name is
         * nullable.
         */
        @JvmStatic
        fun e(activity: Activity) = view(activity.javaClass.canonicalName)

        @JvmStatic
        fun d(activity: Activity, duration: Long) = leave(activity.javaClass.canonicalName, duration)

        @JvmStatic
        fun m(fragment: Fragment) = view(fragment.javaClass.canonicalName)

        @JvmStatic
        fun k(fragment: Fragment, duration: Long) = leave(fragment.javaClass.canonicalName, duration)

        @JvmStatic
        fun p(fragment: Fragment, hidden: Boolean, duration: Long) {
            if (hidden) k(fragment, duration) else m(fragment)
        }

        @JvmStatic
        fun o(fragment: Fragment, visible: Boolean, duration: Long) {
            if (visible) m(fragment) else k(fragment, duration)
        }

        /**
         * Only views carry page_uuid; the matching leave from g sends the title and content id but
         * no uuid.
         */
        @JvmStatic
        fun h(className: String?, pageTitle: String?, contentId: String, eventId: String?) =
            view(className, mapOf("page_title" to pageTitle, "content_id" to contentId, "page_uuid" to eventId))

        @JvmStatic
        fun g(className: String?, duration: Long, pageTitle: String?, contentId: String) =
            leave(className, duration, mapOf("page_title" to pageTitle, "content_id" to contentId))
    }
}

/*
 * Records an exposure when the live camp banner view is shown. an5 reports it with the fragment's
 * page name and extra, text read from the binding, the camp date id and source. A successful
 * report appends a (course, time) pair to viewTimestamps, and the custom expose event is tracked
 * either way.
 */
package com.norretor.collegelive.ui.main.home.module

import android.view.View
import com.chuanglan.shanyan_sdk.an5
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.pb3
import com.chuanglan.shanyan_sdk.EventTracker
import com.norretor.collegelive.data.LiveCampBannerBean
import com.norretor.collegelive.ui.main.home.HomeFragment
import kotlin.jvm.internal.Ref

/**
 * 直播营位曝光动作。
 *  1) 通过 an5 上报课程曝光，上报成功时把 (course, 当前时间) 记入 viewTimestamps；
 *  2) 上报 home_live_expose 事件（含 expose_type/expose_content/state）。
 * 任何异常用 k40 吞掉避免崩溃。
 */
internal class LiveBannerExposeHandler(
    private val fragment: HomeFragment,
    private val course: HomeCourse,
    private val bean: LiveCampBannerBean,
    private val source: String,
    private val state: Ref.ObjectRef<String>
) : Function1<View, Unit> {
    fun b(
        it: View
    ) {
        try {
            // The View argument is not used; everything comes from fields captured at
            // construction. A null liveCampDateId is sent as an empty string.
            val exposure = an5.a.i(fragment, pb3::class.java.canonicalName, fragment.pageName(), null, HomeCourse.getBinding(course).G.Q.text.toString(), bean.liveCampDateId.orEmpty(), null, source, fragment.pageExtra())
            // Each successful exposure adds one pair, so three exposures add three pairs with
            // their own times. Nothing here removes entries.
            if (exposure) course.viewTimestamps.add(course to System.currentTimeMillis())
            // Tracked even when exposure is false, but skipped if the report call throws.
            EventTracker.track("CustomExpose", "home_live_expose", mapOf("expose_type" to "1", "expose_content" to bean.liveCampDateId.orEmpty(), "state" to state.element))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(p1: View): Unit {
        b(p1)
        return Unit
    }
}

/*
 * Handles a tap on the live camp banner itself. By displayType it starts sign-up, opens the live
 * course list page or opens a web page, then tracks a click of type 1.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.EventTracker
import com.norretor.collegelive.data.LiveCampBannerBean
import com.norretor.collegelive.ui.main.center.LiveCourseListFragment
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.utils.business.SignUpCourseUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import kotlin.jvm.internal.Ref

/**
 * 直播营位点击动作：
 *  - 已报满（isFull）：Toast "已报满" 后直接返回，不上报；
 *  - displayType=1：SignUpCourseUtils.signUp 并传入 mCallBack；
 *  - displayType=2、6、7：打开 LiveCourseListFragment（EXTRA_ID 为 liveCampDateId）；
 *  - displayType=3：按 url 打开网页；
 *  - 其后上报 home_live_Click 事件（含 click_type/click_content/state，click_type=1）。
 * 任何异常用 k40 吞掉避免崩溃。
 */
internal class LiveBannerClickAction(
    private val bean: LiveCampBannerBean,
    private val course: HomeCourse,
    private val fragment: HomeFragment,
    private val state: Ref.ObjectRef<String>
) : Function0<Unit> {
    fun b() {
        try {
            // Order matters here. isFull is checked first, so a full banner shows the toast for
            // every displayType and returns before any event is tracked. A displayType outside 1,
            // 2, 3, 6 and 7 matches no branch, so nothing opens, but the event is still tracked.
            when {
                bean.isFull() -> {
                    ToastUtils.show(course, "已报满")
                    return
                }
                course.displayType == 1 -> {
                    // Passes the course's own mCallBack, the same object for every tap on this
                    // course.
                    SignUpCourseUtils.signUp(fragment.activity, course.mCallBack)
                }
                course.displayType == 2 -> {
                                // Types 2, 6 and 7 open the same page with the same bundle.
                                // EXTRA_ID carries liveCampDateId as it is, so it may be null
                                // here, unlike in the event below.
                                with(NavKt) { fragment.startContainerFromFragment(LiveCourseListFragment::class.java.canonicalName, bundleOf(
                        "EXTRA_ID" to bean.liveCampDateId)) }
                }
                course.displayType == 3 -> {
                    with(NavKt) { fragment.openWebUrl(bean.url, true) }
                }
                course.displayType == 6 || course.displayType == 7 -> {
                                with(NavKt) { fragment.startContainerFromFragment(LiveCourseListFragment::class.java.canonicalName, bundleOf(
                        "EXTRA_ID" to bean.liveCampDateId)) }
                }
            }
            // click_content becomes an empty string when liveCampDateId is null. state is read
            // from the shared Ref at the moment of the tap.
            EventTracker.track("CustomClick", "home_live_Click", mapOf("click_type" to "1", "click_content" to bean.liveCampDateId.orEmpty(), "state" to state.element,))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(): Unit {
        b()
        return Unit
    }
}

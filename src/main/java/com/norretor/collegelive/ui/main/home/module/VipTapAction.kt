/*
 * Handles a tap on a possibly VIP-only course. Users with vipStatus 1, or any user tapping a
 * non-VIP bean, get the bean's URL opened full-screen in an in-app WebView. Other users are shown
 * the gold card dialog instead.
 */
package com.norretor.collegelive.ui.main.home.module

import android.app.Activity
import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.norretor.collegelive.data.OpenCourseModuleListBean
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.expandfun.NavKt.openLiveWebView
import kotlin.jvm.internal.Ref

internal class VipTapAction(
    private val bean: OpenCourseModuleListBean,
    private val course: HomeCourse,
    private val ref: Ref.ObjectRef<String>,
) : () -> Unit {
    
    override fun invoke() {
        try {
            // Example: vipStatus 1 opens any bean, while vipStatus 0 with bean.isVip true shows
            // the gold card dialog.
            if (App.instance.user.vipStatus == 1 || !bean.isVip) {
                // An empty URL silently does nothing, yet the click is still recorded below.
                if (!TextUtils.isEmpty(bean.url)) {
                    // 内置 WebView 打开链接
                    val activity = course.context as? Activity
                    activity?.openLiveWebView(url = bean.url, isFullscreen = true)
                }
            } else {
                GoldCardUtils.showGoldCardDialog(course.context)
            }
            // Tracking runs on every branch, including when the gold card dialog is shown.
            HomeCourse.trackBeanClickOf(course, bean, ref.element)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

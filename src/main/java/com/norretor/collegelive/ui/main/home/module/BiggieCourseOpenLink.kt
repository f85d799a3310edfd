/*
 * Handles a click on a biggie course link. A non-VIP user on a VIP course gets the gold card
 * dialog; otherwise a non-empty url opens in a web view. Tracking with code "7" follows in both
 * cases.
 */
package com.norretor.collegelive.ui.main.home.module

import android.app.Activity
import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.norretor.collegelive.data.OpenCourseModuleListBean
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.expandfun.NavKt.openWebView

internal class BiggieCourseOpenLink(
    val bean: OpenCourseModuleListBean,
    val course: HomeCourse
) : () -> Unit {

    /**
     * 处理点击事件
     */
    private fun handleClick() {
        try {
            // The dialog shows only when vipStatus is not 1 and the bean is VIP. In every other
            // case the url check runs, and an empty url opens nothing but is still tracked.
            if (App.instance.user.vipStatus != 1 && bean.isVip) {
                GoldCardUtils.showGoldCardDialog(course.context)
            } else if (!TextUtils.isEmpty(bean.url)) {
                (course.context as? Activity)?.openWebView(bean.url, true)
            }
            HomeCourse.trackBeanReserveClick(course, bean, "7")
        } catch (e: Exception) {
            // If the dialog or navigation throws, the tracking call is skipped.
            ExceptionLogger.log(e)
        }
    }

    override fun invoke() {
        handleClick()
    }
}

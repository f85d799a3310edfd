/*
 * Callback that shows the update notice on MainActivity and then runs
 * SignUpCourseUtils.joinCourse. In the completion lambda, it refreshes the home fragment when the
 * activity has tab items, and it calls loadCapsule on the course-center fragment when the
 * launching intent carries fromLogin. Each fragment is reached via findTab and a safe cast, so a
 * missing tab or different fragment type is silently skipped.
 */
package com.norretor.collegelive.ui.main

import android.util.Log
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.ui.main.center.CourseCenterFragment
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.utils.business.SignUpCourseUtils

internal class CheckAppUpdateAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        try {
            Log.i("UpdateUtils", "calback start")
            activity.showUpdateNotice()
            SignUpCourseUtils.joinCourse(activity) {
                try {
                    // isNullOrEmpty covers both a null and an empty tab list, and the false
                    // argument is passed to requestData as is.
                    if (activity.getTabItems().isNullOrEmpty().not()) {
                        (activity.findTab(MainActivity.TabEnum.HOME)?.fragment as? HomeFragment)?.requestData(
                            false
                        )
                    }
                    if (activity.intent.getBooleanExtra("fromLogin", false)) {
                        //是否是登陆进入（true登陆，false正常进入）
                        (activity.findTab(MainActivity.TabEnum.CENTER)?.fragment as? CourseCenterFragment)?.loadCapsule()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Applies a loaded course list to CourseListFragment for the url captured at construction. If
 * UserStateHelper.isCurrentUser rejects that url, only the refresh is finished. Otherwise the
 * fragment is marked loaded, the url is stored as pending, the refresh ends and data.dataList goes
 * to applyCourseList.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.CourseCenterList

class DataLoadedCallback(
    private val url: String,
    private val fragment: CourseListFragment
) : (CommonBean<CourseCenterList>) -> Unit {

    fun onDataLoaded(data: CommonBean<CourseCenterList>) {
        try {
            // The refresh is finished on both branches, so the spinner does not stay up after a
            // rejected response.
            if (!UserStateHelper.isCurrentUser(url)) {
                CourseListFragment.getBinding(fragment).refreshLayout.finishRefresh()
                return
            }
            CourseListFragment.setDataLoaded(fragment, true)
            CourseListFragment.setPendingUrl(fragment, url)
            CourseListFragment.getBinding(fragment).refreshLayout.finishRefresh()
            CourseListFragment.applyCourseList(fragment, data.dataList)
        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }

    override fun invoke(data: CommonBean<CourseCenterList>) {
        onDataLoaded(data)
    }
}

/*
 * Shows the first page of course-book results in CourseListFragment. Once the
 * UserStateHelper.isCurrentUser check passes, it records the fragment as loaded with this url,
 * hides the empty view, reveals the content, ends the refresh and turns load-more back on. It then
 * hands the items to applyCourseBookList. A short page additionally triggers invokeBaseRefresh
 * with the footer view.
 */
package com.norretor.collegelive.ui.main.center

import android.view.View
import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.FindItemBean

class FirstPageLoadedCallback(
    private val url: String,
    private val fragment: CourseListFragment
) : (CommonBean<FindItemBean>) -> Unit {

    fun onFirstPageLoaded(data: CommonBean<FindItemBean>) {
        try {
            // A rejected url still ends the refresh so the spinner stops, but leaves the data and
            // views untouched.
            if (!UserStateHelper.isCurrentUser(url)) {
                CourseListFragment.getBinding(fragment).refreshLayout.finishRefresh()
                return
            }
            CourseListFragment.setDataLoaded(fragment, true)
            CourseListFragment.setPendingUrl(fragment, url)
            CourseListFragment.getBinding(fragment).emptyView.visibility = View.GONE
            val contentView = CourseListFragment.getBinding(fragment).contentView
            contentView.visibility = View.VISIBLE
            CourseListFragment.getBinding(fragment).refreshLayout.finishRefresh()
            CourseListFragment.getBinding(fragment).refreshLayout.setEnableLoadMore(true)
            CourseListFragment.applyCourseBookList(fragment, data.dataList)
            // The adapter is kept only for a non-empty page smaller than getPageSize. For example,
            // with a page size of 10, a page of 4 items qualifies, while 0 or 10 items yield null
            // and skip the call below.
            val adapterToUpdate = CourseListFragment.getCourseBookAdapter(fragment).takeIf {
                !data.dataList.isNullOrEmpty() && data.dataList!!.size < CourseListFragment.getPageSize(fragment)
            }
            adapterToUpdate?.let {
                CourseListFragment.invokeBaseRefresh(
                    fragment,
                    it,
                    CourseListFragment.getBinding(fragment).refreshLayout,
                    CourseListFragment.getFooterViewOf(fragment),
                    true
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(data: CommonBean<FindItemBean>) {
        onFirstPageLoaded(data)
    }
}

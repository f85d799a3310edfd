/*
 * Appends a further page of course-book items. After the UserStateHelper.isCurrentUser check
 * passes, it sets the fragment's view state to getPageNo plus one, finishes load-more and calls
 * invokeBaseRefresh when the page is short. It then passes the items to the adapter's refreshData.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.FindItemBean

class MoreLoadedCallback(
    private val url: String,
    private val fragment: CourseListFragment
) : (CommonBean<FindItemBean>) -> Unit {

    fun onMoreLoaded(data: CommonBean<FindItemBean>) {
        try {
            // A rejected url finishes load-more with false and changes nothing else.
            if (!UserStateHelper.isCurrentUser(url)) {
                CourseListFragment.getBinding(fragment).refreshLayout.finishLoadMore(false)
                return
            }
            CourseListFragment.setViewState(fragment, CourseListFragment.getPageNo(fragment) + 1)
            CourseListFragment.getBinding(fragment).refreshLayout.finishLoadMore()
            // Unlike the first-page case, an empty list counts as short here. With a page size of
            // 10, a page of 0 or 7 items triggers the call, while 10 items do not.
            if (data.dataList != null && CourseListFragment.getCourseBookAdapter(fragment) != null
                && data.dataList!!.size < CourseListFragment.getPageSize(fragment)
            ) {
                CourseListFragment.invokeBaseRefresh(
                    fragment,
                    CourseListFragment.getCourseBookAdapter(fragment)!!,
                    CourseListFragment.getBinding(fragment).refreshLayout,
                    CourseListFragment.getFooterViewOf(fragment),
                    true
                )
            }
            CourseListFragment.getCourseBookAdapter(fragment)?.refreshData(data.dataList)
        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }

    override fun invoke(data: CommonBean<FindItemBean>) {
        onMoreLoaded(data)
    }
}

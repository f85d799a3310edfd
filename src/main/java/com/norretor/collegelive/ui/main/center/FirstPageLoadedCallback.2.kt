/*
 * Applies a successful first-page response. A stale token only stops the spinner. A current token
 * records the token, replaces the empty view with the list, ends the refresh, re-enables load-more
 * and binds the items. It then checks whether the page came back short, which marks the end of the
 * list.
 */
package com.norretor.collegelive.ui.main.center

import android.view.View
import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.FindItemBean

class FirstPageLoadedCallback(
  private val token: String,
  private val fragment: CourseListMoreFragment
) : (CommonBean<FindItemBean>) -> Unit {
  override fun invoke(data: CommonBean<FindItemBean>) {
    onFirstPageLoaded(data)
  }

  private fun onFirstPageLoaded(data: CommonBean<FindItemBean>) {
    try {
      if (!UserStateHelper.isCurrentUser(token)) {
        fragment.binding.refreshLayout.finishRefresh()
        return
      }
      fragment. setNeedRefresh(true)
      fragment. setRefreshToken(token)
      fragment. binding.emptyView.visibility = View.GONE
      fragment. binding.listContainer.visibility = View.VISIBLE
      fragment. binding.refreshLayout.finishRefresh()
      fragment. binding.refreshLayout.setEnableLoadMore(true)
      fragment. bindBookListData(data.dataList)
      fragment.bookAdapter?.let {
        // A non-empty page smaller than pageSize is the last one. For example, with pageSize 10, 4
        // items marks the end, while 0 or 10 items do not.
        val isLastPage = !data.dataList.isNullOrEmpty() && 
          data.dataList!!.size < fragment.pageSize
        if (isLastPage) {
          fragment. bindLoadMore(it, fragment.binding.refreshLayout, fragment.footerView, true)
        }
      }
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}

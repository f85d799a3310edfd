/*
 * Handles a successful load-more page. A stale token ends loading as failed. Otherwise the page
 * counter advances, loading ends, a short page marks the end of the list, and the items are passed
 * to the adapter's f.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.FindItemBean

class LoadMoreCallback(
  private val token: String,
  private val fragment: CourseListMoreFragment
) : (CommonBean<FindItemBean>) -> Unit {
  override fun invoke(data: CommonBean<FindItemBean>) {
    onLoadMoreSuccess(data)
  }

  private fun onLoadMoreSuccess(data: CommonBean<FindItemBean>) {
    try {
      if (!UserStateHelper.isCurrentUser(token)) {
        fragment.binding.refreshLayout.finishLoadMore(false)
        return
      }
      // pageNo advances only after a successful response for the current user.
      fragment.setLoadState(fragment.pageNo + 1)
      fragment.binding.refreshLayout.finishLoadMore()
      data.dataList?.let {
        // Unlike the first-page check, an empty page also counts as the last page here, since 0 is
        // less than pageSize. A null list skips the check.
        if (fragment.bookAdapter != null && data.dataList!!.size < fragment.pageSize) {
          fragment. bindLoadMore(fragment.bookAdapter!!, fragment.binding.refreshLayout, fragment.footerView, true)
        }
      }
      fragment.bookAdapter?.f(data.dataList)
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}

/*
 * Handles a successful course-center list response. If the request's token no longer belongs to
 * the current user, it only stops the pull-to-refresh spinner. Otherwise it marks the fragment as
 * needing a refresh, records the token, stops the spinner and binds the returned list.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.CourseCenterList

class CourseListDataCallback(
  private val token: String,
  private val fragment: CourseListMoreFragment
) : (CommonBean<CourseCenterList>) -> Unit {
  override fun invoke(data: CommonBean<CourseCenterList>) {
    onDataReceived(data)
  }

  private fun onDataReceived(data: CommonBean<CourseCenterList>) {
    try {
      if (!UserStateHelper.isCurrentUser(token)) {
        // A stale response still ends the refresh, so the indicator does not keep spinning.
        fragment.binding.refreshLayout.finishRefresh()
        return
      }
      fragment. setNeedRefresh(true)
      fragment. setRefreshToken(token)
      fragment. binding.refreshLayout.finishRefresh()
      fragment. bindCourseCenterData(data.dataList)
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}

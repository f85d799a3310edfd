/*
 * Reloads the owning fragment's first course page when the camp-date dialog reports a selection,
 * logging any exception instead of throwing it.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CampDate
import com.norretor.collegelive.ui.main.center.course.ChooseCampDateDialog

class CourseListCampDateListener(private val fragment: CourseListMoreFragment) : ChooseCampDateDialog.CampDateSelectListener {
  /**
   * The selected list is not read; every selection triggers the same reload.
   */
  override fun onCampDateSelected(list: List<CampDate>?) {
    try {
      fragment. loadFirstPage()
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}

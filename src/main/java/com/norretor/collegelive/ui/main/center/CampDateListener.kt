/*
 * Reacts to a camp-date choice from ChooseCampDateDialog by asking CourseListFragment to fetch
 * data again, and logs any exception instead of letting it escape.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CampDate
import com.norretor.collegelive.ui.main.center.course.ChooseCampDateDialog

class CampDateListener(private val fragment: CourseListFragment) : ChooseCampDateDialog.CampDateSelectListener {
    override fun onCampDateSelected(campDates: MutableList<CampDate>?) {
        try {
            // The selected campDates are not read; the reload uses the same arguments as
            // ReloadCoursesAction.
            CourseListFragment.getData(fragment, false, 1, null)
        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }
}

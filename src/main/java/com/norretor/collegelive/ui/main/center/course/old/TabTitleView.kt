/*
 * A tab title that keeps the scaling inherited from ScaleTransitionPagerTitleView. When selected
 * it switches to bold at 20 sp, and when deselected back to normal weight at 18 sp. Until the
 * first callback, a title shows the 16 sp that CourseDetailFragment sets.
 */
package com.norretor.collegelive.ui.main.center.course.old

import android.content.Context
import android.graphics.Typeface
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.view.ScaleTransitionPagerTitleView

class TabTitleView(context: Context) : ScaleTransitionPagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        try {
            super.onSelected(index, totalCount)
            // This runs after super.onSelected, so the bold face and size set here override
            // anything the parent set for the selected state.
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextSize(20F)
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        try {
            super.onDeselected(index, totalCount)
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setTextSize(18F)
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }
}

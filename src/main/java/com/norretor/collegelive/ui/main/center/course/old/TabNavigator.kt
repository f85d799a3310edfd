/*
 * A CommonNavigator that passes page scroll and selection events to the library's own handling,
 * but catches and logs any Exception they raise, so a failure while moving the indicator does not
 * escape the pager callback. CourseDetailFragment uses it for its tab strip.
 */
package com.norretor.collegelive.ui.main.center.course.old

import android.content.Context
import com.chuanglan.shanyan_sdk.ExceptionLogger
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TabNavigator(context: Context) : CommonNavigator(context) {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        try {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }

    override fun onPageSelected(position: Int) {
        try {
            super.onPageSelected(position)
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }
}

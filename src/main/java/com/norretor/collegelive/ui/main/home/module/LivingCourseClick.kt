/*
 * Handles a click on today's living-course card by starting that course through HomeCourse and
 * then tracking the click.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.IntradayLivingCourse

internal class LivingCourseClick(
    val course: HomeCourse,
    val livingCourse: IntradayLivingCourse
) : () -> Unit {

    /**
     * 处理点击事件
     */
    private fun handleClick() {
        try {
            HomeCourse.startLivingCourse(course, livingCourse)
            // A null course id is tracked as an empty string. If starting the course throws, no
            // tracking is sent.
            HomeCourse.trackClickStatic(course, "intraday_living_card_click", livingCourse.id ?: "", "7")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke() {
        handleClick()
    }
}

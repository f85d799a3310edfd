/*
 * Accepts a view and a time value and does nothing with them.
 */
package com.norretor.collegelive.ui.common

import android.view.View

object CourseExposeIgnorer : ((View, Long) -> Unit) {
    override fun invoke(view: View, time: Long) {
    }

}

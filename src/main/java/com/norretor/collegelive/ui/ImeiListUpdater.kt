/*
 * Replaces the whole contents of the shared list userCourseIds with the given strings, clearing it
 * first so no earlier entries survive; failures are logged, not thrown.
 */
package com.norretor.collegelive.ui

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants

object ImeiListUpdater : (List<String>) -> Unit {
    
    private fun replaceImeiList(imeiList: List<String>) {
        try {
            Constants.AppState.userCourseIds.apply {
                clear()
                addAll(imeiList)
            }
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun invoke(imeiList: List<String>) {
        replaceImeiList(imeiList)
    }
}

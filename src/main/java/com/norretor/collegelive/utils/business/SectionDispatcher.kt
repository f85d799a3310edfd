/*
 * Forwards each section to the wrapped callback, catching and logging any exception it throws so
 * the caller never sees it.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.Section

/**
 * 将 Section 转交给传入的回调
 */
class SectionDispatcher(
    private val callback: (Section) -> Unit
) : (Section) -> Unit {

    override fun invoke(data: Section) {
        dispatchSection(data)
    }

    private fun dispatchSection(data: Section) {
        try {
            callback(data)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

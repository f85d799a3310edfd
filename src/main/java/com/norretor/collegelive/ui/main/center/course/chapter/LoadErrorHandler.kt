package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ChapterList
import kotlin.jvm.functions.Function1

/**
 * On a load failure the list is still filled, just without course info.
 */
internal class LoadErrorHandler(
    private val fragment: ChapterListFragment,
    private val list: ChapterList
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        try {
            // Fill the list without course info (second parameter left at its default)
            ChapterListFragment.fillDataWithDefaults(fragment, list, null, 2, null)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

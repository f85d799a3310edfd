/*
 * Passes a list of learn records to LearnClockFragment.saveLearnRecords along with the stored
 * fragment, year, month and key. invoke casts its argument to that list, forwards it and returns
 * Unit.
 */
package com.norretor.collegelive.ui.common

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.LearnRecords
import kotlin.jvm.internal.Lambda

/**
 * 考勤记录返回后交给页面保存
 */
internal class LearnRecordsResult(
    val key: String,
    val fragment: LearnClockFragment,
    val year: Int,
    val month: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun onRecords(records: List<LearnRecords>) {
        // A failure while saving is logged and not rethrown, so the caller gets Unit either way.
        try {
            // 将数据解析替换成考勤信息集合
            LearnClockFragment.saveLearnRecords(fragment, year, month, key, records)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        onRecords(o as List<LearnRecords>)
        return Unit
    }
}

/*
 * Loads the next page of courses when a downward scroll reaches the end of the RecyclerView. All
 * paging state (the loading and finished flags, page index, loaded count, last page and last
 * count) is held in Ref holders that this listener only passes along. The same shared objects are
 * therefore read and updated by AllCourseDialogCallback.loadPage across calls. Any exception
 * raised while handling a scroll is logged rather than thrown.
 */
package com.norretor.collegelive.ui.main.home.module

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.DialogHomeAllCourseBinding
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ItemHomeDialogCourseBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.OpenCourseModuleListBean
import kotlin.jvm.internal.Ref

class AllCourseScrollListener(
    private val isLoading: Ref.BooleanRef,
    private val isFinished: Ref.BooleanRef,
    private val pageIndex: Ref.IntRef,
    private val pageSize: Int,
    private val course: HomeCourse,
    private val courses: MutableList<OpenCourseModuleListBean>,
    private val loadedCount: Ref.IntRef,
    private val adapter: BaseCommonAdapter<OpenCourseModuleListBean, ItemHomeDialogCourseBinding>,
    private val binding: DialogHomeAllCourseBinding,
    private val lastPage: Ref.IntRef,
    private val lastCount: Ref.IntRef,
    private val dialog: Dialog,
    private val callback: AllCourseDialogCallback,
) : RecyclerView.OnScrollListener() {
    
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        try {
            super.onScrolled(recyclerView, dx, dy)
            // A dy of zero or less means no movement or an upward scroll, so only downward drags
            // can ask for a page; for example dy = -12 returns at once.
            if (dy <= 0) return
            // 滑到底部时加载下一页
            if (!recyclerView.canScrollVertically(1)) {
                // The listener does not guard against repeated calls itself, so every downward
                // event at the bottom reaches loadPage; any de-duplication happens inside
                // loadPage.
                AllCourseDialogCallback.loadPage(
                    isLoading,
                    isFinished,
                    pageIndex,
                    pageSize,
                    course,
                    courses,
                    loadedCount,
                    adapter,
                    binding,
                    lastPage,
                    lastCount,
                    dialog,
                    callback,
                    false,
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Builds the dialog's list state once in onCreated and shares it by reference. The course list,
 * the adapter and six Ref holders go both to AllCourseScrollListener and to the first loadPage
 * call, so both see the same values. The holders track loading, finished, next page, loaded count,
 * last added page and total. loadPage is the only place the list grows, and each change ends with
 * adapter.setData and a refresh of the reserve all button. Row taps and the reserve all button
 * change the same bean objects in place and then redraw, so reserved rows show without a reload.
 */
package com.norretor.collegelive.ui.main.home.module

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DialogHomeAllCourseBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ItemHomeDialogCourseBinding
import com.norretor.base.BaseCommonAdapter
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.data.IntradayAllCourseList
import com.norretor.collegelive.data.OpenCourseModuleListBean
import com.renrira.autohttp.AutoRequest
import kotlin.jvm.internal.Ref

/**
 * Fills the all courses dialog (dialog_home_all_course) of one tab (tab is the courseSource: 1
 * biggie, 2 intraday): its list shows the tab's courses a page at a time (the first page when the
 * dialog opens, the next when the list reaches its bottom: AllCourseScrollListener), each row's
 * time and button bound as the home list binds them (CreateViewActionCallback), and its reserve all
 * button sends batchReservation, then marks the rows reserved and refreshes the dialog and the home
 * list (ReserveAllClickAction).
 */
class AllCourseDialogCallback(
    private val course: HomeCourse,
    val tab: Int,
) : BaseDialog.OnCreateViewListener<DialogHomeAllCourseBinding> {

    companion object {
        /**
         * Asks for the page after the last one loaded (page 1 when firstPage) and adds its courses
         * to the list. Nothing is asked while a page is loading or, past the first page, once every
         * course is in; an answer that comes after the dialog closed, or for a page already added,
         * is dropped.
         */
        fun loadPage(
            isLoading: Ref.BooleanRef,
            isFinished: Ref.BooleanRef,
            pageIndex: Ref.IntRef,
            pageSize: Int,
            course: HomeCourse,
            courses: MutableList<OpenCourseModuleListBean>,
            loadedCount: Ref.IntRef,
            adapter: BaseCommonAdapter<OpenCourseModuleListBean, ItemHomeDialogCourseBinding>,
            binding: DialogHomeAllCourseBinding,
            lastPage: Ref.IntRef,
            lastCount: Ref.IntRef,
            dialog: Dialog,
            callback: AllCourseDialogCallback,
            firstPage: Boolean,
        ) {
            try {
                // isLoading stops a second request from starting before the first answers, for
                // instance when repeated scroll callbacks arrive at the bottom. A first-page call
                // ignores isFinished because it starts over.
                if (isLoading.element || (!firstPage && isFinished.element)) return
                if (firstPage) {
                    // Resetting lastPage to 0 lets the answer for page 1 pass the duplicate check
                    // below, even if page 1 was added before.
                    pageIndex.element = 1
                    lastPage.element = 0
                }
                // The page is captured here, so each answer is matched to the page it asked for
                // even if pageIndex moves meanwhile.
                val page = pageIndex.element
                // Set before the request goes out, and cleared on every path back: success, error
                // callback and thrown exception.
                isLoading.element = true
                AutoRequest.params {
                    put("courseSource", callback.tab)
                    put("pageNo", page)
                    put("pageSize", pageSize)
                }.getAllCourseList(
                    { data: IntradayAllCourseList ->
                        try {
                            isLoading.element = false
                            // isLoading is already cleared, even for answers dropped here. A late
                            // second answer for page 2, arriving after page 2 was added, finds
                            // lastPage equal to 2 and changes nothing.
                            if (dialog.isShowing && page != lastPage.element) {
                                val pageCourses = course.toCourseBeans(data, callback.tab)
                                // A first page replaces whatever the list held instead of adding
                                // to it.
                                if (firstPage) courses.clear()
                                courses.addAll(pageCourses)
                                lastPage.element = page
                                // With a page size of 10, page 1 bringing 10 courses sets
                                // pageIndex to 2 and loadedCount to 10. With a group count of 25,
                                // page 3 then brings 5, and 5 < 10 ends paging with 25 loaded.
                                pageIndex.element = page + 1
                                loadedCount.element = courses.size
                                // The total is the tab's group count; without a group, what is loaded.
                                lastCount.element = data.getCourseGroupBySource(callback.tab)?.count ?: loadedCount.element
                                // Paging ends on a short page or once the loaded count reaches the
                                // total. Without a group the total equals the loaded count, so
                                // such an answer always ends paging.
                                isFinished.element = pageCourses.size < pageSize || loadedCount.element >= lastCount.element
                                // The same list object is handed over each time, and the whole
                                // list is redrawn.
                                adapter.setData(courses)
                                course.updateAllReserveButton(binding.blTextView, courses)
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    },
                    { _: Throwable -> isLoading.element = false },
                    false,
                    false
                )
            } catch (e: Exception) {
                // Clearing isLoading here keeps a failure while building the request from blocking
                // every later page.
                isLoading.element = false
                ExceptionLogger.log(e)
            }
        }
    }

    override fun onCreated(dialogBinding: DialogHomeAllCourseBinding, dialog: Dialog) {
        try {
            // The dialog's own beans. Only loadPage fills the list, and the row taps and the
            // reserve all button mark its beans in place.
            val courses = ArrayList<OpenCourseModuleListBean>()
            val adapter = BaseCommonAdapter<OpenCourseModuleListBean, ItemHomeDialogCourseBinding>(
                dialog.context,
                R.layout.item_dialog_home_all_course
            )
            adapter.setBindView { data, itemBinding, position ->
                try {
                    itemBinding.tvName.text = data.name
                    course.bindActionButton(
                        data,
                        position,
                        itemBinding.llJoinLive,
                        itemBinding.ivJoinLive,
                        itemBinding.tvJoinLive,
                        null,
                        CreateViewActionCallback(course, itemBinding)
                    )
                    // A row's tap does what a home list row's does in its state (HomeCourse.setBanner): a
                    // pending course reserves, then the row, the reserve all button and the home list
                    // show it reserved; in the other states a tap does nothing the user sees.
                    itemBinding.root.setOnClickListener(
                        if (data.signStatus == 2 && !course.isLiveNow(data)) {
                            // After a row reserves, the dialog list, its reserve all button and
                            // the home list's adapter are all refreshed, so the three agree.
                            course.createSimpleCourseClickListener(data) {
                                adapter.setData(courses)
                                course.updateAllReserveButton(dialogBinding.blTextView, courses)
                                HomeCourse.getBiggieAdapterOf(course).notifyDataSetChanged()
                            }
                        } else null
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // The adapter and scroll listener are in place before the first loadPage, so the first
            // answer has a list to draw into.
            dialogBinding.recyclerView.layoutManager = LinearLayoutManager(dialog.context)
            dialogBinding.recyclerView.adapter = adapter
            // Mutable holders shared by reference between the scroll listener, loadPage and its
            // answer callbacks. They start at false and 0.
            val isLoading = Ref.BooleanRef()
            val isFinished = Ref.BooleanRef()
            val pageIndex = Ref.IntRef()
            val loadedCount = Ref.IntRef()
            val lastPage = Ref.IntRef()
            val lastCount = Ref.IntRef()
            dialogBinding.recyclerView.addOnScrollListener(
                AllCourseScrollListener(
                    isLoading, isFinished, pageIndex, HomeCourse.PAGE_SIZE, course, courses, loadedCount,
                    adapter, dialogBinding, lastPage, lastCount, dialog, this
                )
            )
            // Sets the button from the empty list before any course arrives; loadPage updates it
            // again after each page.
            course.updateAllReserveButton(dialogBinding.blTextView, courses)
            dialogBinding.blTextView.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // The tap is tracked even when the fast-click guard then drops it.
                    if (!ClickGuard.isFastClick(view)) {
                        course.trackClick(HomeCourse.EVENT_ALL_COURSE_BATCH_RESERVE_CLICK, course.currentTabName())
                        // The rows are marked inside the callback handed to
                        // requestBatchReservationAllCourses, not right after the call returns.
                        course.requestBatchReservationAllCourses(tab) {
                            // The rows are the dialog's own beans: each pending one is marked as
                            // the home lists' beans are.
                            courses.filter { course.isSimpleCourseBean(it) && it.signStatus == 2 }
                                .forEach { course.markCourseReserved(it) }
                            ReserveAllClickAction(adapter, courses, course, dialogBinding)()
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // firstPage true resets the paging state and replaces the list, so the dialog always
            // opens on page 1.
            loadPage(
                isLoading, isFinished, pageIndex, HomeCourse.PAGE_SIZE, course, courses, loadedCount,
                adapter, dialogBinding, lastPage, lastCount, dialog, this, true
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

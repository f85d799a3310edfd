/*
 * Lists extra courses in a RecyclerViewFragment with refresh on and paging off. requestData
 * fetches grouped courses, flattens every group into one list in which each course carries its
 * group's title and type, and passes that list first to the lazily added item decoration and then
 * to appendOrReplaceData. The whiteCustomer flag from the latest successful response is stored in
 * a field and read only later, when a row is tapped, to pick where that tap navigates. Each row
 * gets a tracking tag and a click handler at bind time. Exceptions at every step are caught and
 * sent to ExceptionLogger.
 */
package com.norretor.collegelive.ui.main.center

import android.text.TextUtils
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.ij4
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.RecyclerViewFragment
import com.chuanglan.shanyan_sdk.q93
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.r93
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.ClickGuard
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.data.MoreCourse
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class MoreCourseListFragment : RecyclerViewFragment<MoreCourse, q93>() {

    /**
     * Creating this has a side effect: it adds the decoration to binding.rv. Because it is lazy,
     * the decoration is added only once, on the first successful load, no matter how many pages
     * load.
     */
    private val itemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        ij4(context, null).also {
            binding.rv.addItemDecoration(it)
        }
    }
    /**
     * One config instance built with the fragment; pageConfig hands back this same object on every
     * read.
     */
    private val listConfig = RecyclerViewFragment.ListConfig().apply {
        offset = R.layout.item_course_recommend
        title = "更多课程"
        pagingEnabled = false
        refreshEnabled = true
    }

    /**
     * Stays 0 until the first successful response. Only the value 1 sends every tap straight to
     * the chapter list, whatever the course's purchase flags say.
     */
    private var whiteCustomer = 0

    override fun initView() {
        try {
            super.initView()
            switchContainerTab(-1)
            // 0xFFF7F7F7 is larger than Int.MAX_VALUE, so Kotlin types it as a Long; toInt keeps
            // the same 32 ARGB bits, giving an opaque light grey.
            binding.rv.setBackgroundColor(0xFFF7F7F7.toInt())

            UIAnimUtils.enableRecyclerAnim(binding.rv)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun requestData(isLoadMore: Boolean, page: Int) {
        try {
            AutoRequest.params {

            }.queryMoreCourseAppV2({
                try {
                    // Overwritten on each success, so taps always use the flag from the most
                    // recent response.
                    whiteCustomer = it.whiteCustomer

                    // Flattening example: group A with two courses and group B with one give a
                    // three-item list, where the first two items carry A's title and type and the
                    // last carries B's. Null groups and groups with a null courseList add nothing.
                    val list = mutableListOf<MoreCourse>()
                    it.dataList?.let {
                        it.forEach { courseGroup ->
                            courseGroup?.courseList?.let {
                                it.forEach { course ->
                                    course.title = courseGroup.title
                                    course.type = courseGroup.type
                                    list.add(course)
                                }
                            }
                        }
                    }
                    // Reading itemDecoration here is what creates it and adds it to binding.rv, so
                    // a failed first load leaves no decoration attached.
                    itemDecoration.b(list)
                    appendOrReplaceData(list)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }

            }, {
                try {
                    // The failure path calls only this; whatever list is already shown is left as
                    // is.
                    showNetworkErrorIfEmpty()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override val pageConfig: RecyclerViewFragment.ListConfig get() {
        return listConfig
    }

    /**
     * The title comes from binding.H's current text, and data.id falls back to an empty string
     * when null. A new random UUID is made on every bind, so rebinding the same course produces a
     * tag with a different id.
     */
    override fun onBindTrackEvent(data: MoreCourse, binding: q93, position: Int) {
        try {
            binding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                TrackEventData(
                    binding.H.text.toString(),
                    r93::class.java.canonicalName,
                    data.id ?: "",
                    null,
                    UUID.randomUUID().toString()
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onBindView(data: MoreCourse, binding: q93, position: Int) {
        try {
            // The font is applied again on every bind, so recycled rows always show it too.
            FontApplier.setFont(binding.H, R.font.source_han_sans_cn_medium)
            binding.H.text = data.name
            binding.G.text = data.remark
            binding.I.text = data.markedPriceDesc
            binding.root.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    // 重复点击时忽略
                    if (ClickGuard.isFastClick(it)) {
                        return@setOnClickListener
                    }
                    // Decision example: a white customer always opens the chapter list. Otherwise,
                    // a purchased course with selectCampDate opens the chapter list, while a
                    // purchased course without it only shows the already-owned toast. An
                    // unpurchased course opens its detail page.
                    if (whiteCustomer == 1) {
                        with(NavKt) { this@MoreCourseListFragment.startContainerFromFragment(
                            ChapterListFragment::class.java.canonicalName,
                            bundleOf("COURSE_ID" to data.id, "TITLE_NAME" to data.name)
                        ) }
                    } else {
                        if (data.purchaseType) {
                            if (data.selectCampDate) {
                                with(NavKt) { this@MoreCourseListFragment.startContainerFromFragment(
                                    ChapterListFragment::class.java.canonicalName,
                                    bundleOf("COURSE_ID" to data.id, "TITLE_NAME" to data.name)
                                ) }
                            } else {
                                ToastUtils.show(this@MoreCourseListFragment, "你已拥有此课程")
                            }
                        } else {
                            // TextUtils.isEmpty is true for both null and "", so an unpurchased
                            // course without an id does nothing on tap.
                            if (TextUtils.isEmpty(data.id).not()) {
                                with(NavKt) { this@MoreCourseListFragment.startContainerFromFragment(
                                    CourseDetailFragment::class.java.canonicalName,
                                    bundleOf("COURSE_ID" to data.id)
                                ) }
                            }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

package com.norretor.collegelive.ui.main.center

import android.text.TextUtils
import com.chuanglan.shanyan_sdk.cr5
import com.chuanglan.shanyan_sdk.e07
import com.chuanglan.shanyan_sdk.ij4
import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.la0
import com.chuanglan.shanyan_sdk.mp
import com.chuanglan.shanyan_sdk.q93
import com.chuanglan.shanyan_sdk.r37
import com.chuanglan.shanyan_sdk.r93
import com.chuanglan.shanyan_sdk.ry
import com.chuanglan.shanyan_sdk.wy1
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.data.MoreCourse
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class MoreCourseListFragment : mp<MoreCourse, q93>() {

    /**
     * Creating this has a side effect: it adds the decoration to binding.L. Because it is lazy,
     * the decoration is added only once, on the first successful load, no matter how many pages
     * load.
     */
    private val itemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        ij4(context, null).also {
            binding.L.addItemDecoration(it)
        }
    }
    private val listConfig = mp.a().apply {
        s(R.layout.item_course_recommend)
        v("更多课程")
        l(false)
        r(true)
    }

    private var whiteCustomer = 0

    override fun initView() {
        try {
            super.initView()
            k0(-1)
            // Sets the list background to an opaque light grey (alpha FF).
            binding.L.setBackgroundColor(0xFFF7F7F7.toInt())

            UIAnimUtils.enableRecyclerAnim(binding.L)
        } catch (e: Exception) {
            k40.a(e)
        }
    }

    override fun y0(isLoadMore: Boolean, page: Int) {
        try {
            AutoRequest.params {

            }.requestList({
                try {
                    // Stored before the list is shown. The click handler reads the field at click
                    // time, so it always follows the latest response.
                    whiteCustomer = it.whiteCustomer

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
                    // Given the same list that is then shown, so both work from one flattened
                    // order.
                    itemDecoration.b(list)
                    H0(list)
                } catch (e: Exception) {
                    k40.a(e)
                }

            }, {
                try {
                    // The failure path only calls G0; earlier items and whiteCustomer are left as
                    // they were.
                    G0()
                } catch (e: Exception) {
                    k40.a(e)
                }
            }, false)
        } catch (e: Exception) {
            k40.a(e)
        }
    }

    override fun B0(): mp.a {
        return listConfig
    }

    override fun C0(data: MoreCourse, binding: q93, position: Int) {
        try {
            // A new random UUID is generated on every bind, so rebinding the same course gives it
            // a different tag value.
            binding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                cr5(
                    binding.H.text.toString(),
                    r93::class.java.canonicalName,
                    data.id ?: "",
                    null,
                    UUID.randomUUID().toString()
                )
            )
        } catch (e: Exception) {
            k40.a(e)
        }
    }

    override fun D0(data: MoreCourse, binding: q93, position: Int) {
        try {
            e07.a(binding.H, R.font.source_han_sans_cn_medium)
            binding.H.text = data.name
            binding.G.text = data.remark
            binding.I.text = data.markedPriceDesc
            binding.root.setOnClickListener {
                try {
                    la0.a(it)
                    // 重复点击时忽略
                    if (wy1.a(it)) {
                        return@setOnClickListener
                    }
                    // Routing rules. whiteCustomer == 1 always opens the chapter list. Otherwise,
                    // a purchased course opens chapters only when selectCampDate is set, and shows
                    // a message when it is not. An unpurchased course opens its detail page.
                    if (whiteCustomer == 1) {
                        with(NavKt) { this@MoreCourseListFragment.startContainerFromFragment(
                            ChapterListFragment::class.java.canonicalName,
                            ry.b("COURSE_ID" to data.id, "TITLE_NAME" to data.name)
                        ) }
                    } else {
                        if (data.purchaseType) {
                            if (data.selectCampDate) {
                                with(NavKt) { this@MoreCourseListFragment.startContainerFromFragment(
                                    ChapterListFragment::class.java.canonicalName,
                                    ry.b("COURSE_ID" to data.id, "TITLE_NAME" to data.name)
                                ) }
                            } else {
                                r37.o(this@MoreCourseListFragment, "你已拥有此课程")
                            }
                        } else {
                            // An empty or null id makes the click do nothing.
                            if (TextUtils.isEmpty(data.id).not()) {
                                with(NavKt) { this@MoreCourseListFragment.startContainerFromFragment(
                                    CourseDetailFragment::class.java.canonicalName,
                                    ry.b("COURSE_ID" to data.id)
                                ) }
                            }
                        }
                    }
                } catch (e: Exception) {
                    k40.a(e)
                }
            }
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}

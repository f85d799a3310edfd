package com.norretor.collegelive.ui.main.find

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.cr5
import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.la0
import com.chuanglan.shanyan_sdk.mp
import com.chuanglan.shanyan_sdk.na3
import com.chuanglan.shanyan_sdk.oa3
import com.chuanglan.shanyan_sdk.ry
import com.chuanglan.shanyan_sdk.vf2
import com.chuanglan.shanyan_sdk.wy1
import com.chuanglan.shanyan_sdk.y03
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.data.FindCategoryBean
import com.norretor.collegelive.data.MoreCourse
import com.norretor.collegelive.data.MoreCourseBean
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.utils.business.LoginUtils
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.UUID

class FindHotFragment : mp() {
    private val itemConfig = mp.a().apply {
        s(R.layout.item_find_hot)
        m(true)
        l(false)
    }
    private var hasMore = false
    private var loadFailed = false
    private var categoryId = 0
    private var whiteCustomer = 0

    override fun B0(): mp.a = itemConfig

    override fun A() = try {
        k0(-1)
        val rv = (n() as vf2).L
        UIAnimUtils.enableRecyclerAnim(rv)
        // A missing argument falls back to 0 as the category id.
        categoryId = arguments?.getInt("EXTRA_ID") ?: 0
        itemConfig.v("")
        super.A()
    } catch (e: Exception) {
        k40.a(e)
    }

    
    override fun onResume() = try {

        // A missing or non-FindCategoryBean argument gives an empty title instead of failing.
        val findTypeData = arguments?.getSerializable("EXTRA_DATA") as? FindCategoryBean
        V(findTypeData?.categoryDesc ?: "")
        N((arguments?.getInt("EXTRA_ID") ?: 0).toString())
        super.onResume()
    } catch (e: Exception) {
        k40.a(e)
    }
    
    override fun y0(refresh: Boolean, page: Int) {
        try {
            AutoRequest.configureParams {
            }.execute({ baseBean: MoreCourseBean ->
                  whiteCustomer = baseBean.whiteCustomer
              val dataList = mutableListOf<MoreCourse>()
              // Each course inherits its group's title and type, and the groups are flattened into
              // one list in order; groups with a null course list add nothing.
              baseBean.dataList?.forEach { item ->
                  item?.courseList?.forEach { course ->
                      course.title = item.title
                      course.type = item.type
                      dataList.add(course)
                  }
              }
              H0(dataList)
              // The whole list arrives in one response, so paging stops after any success and no
              // further pages are requested.
              hasMore = false
          }, {
              loadFailed = true
              G0()
              // hasMore is only ever set to false here, so this branch never runs.
              if (hasMore) {
                  (n() as vf2).J.U(false)
              }
          }, !A0(), itemConfig.b())
        } catch (e: Exception) {
            k40.a(e)
        }
    }
    
    override fun j0() {
        try {
            // Reloads only when the view is still empty or the last request failed, so returning
            // to a loaded tab keeps its data.
            if (A0() || loadFailed) {
                // Resets to page 1 before requesting, so the reload replaces the list instead of
                // appending to it.
                S(1)
                (n() as vf2).J.q()
                w0(false)
                y0(false, 1)
            }
        } catch (e: Exception) {
            k40.a(e)
        }
    }

    override fun D0(item: Any, binding: ViewDataBinding, position: Int) = try {
            onBindItem(item as MoreCourse, binding as oa3, position)
    } catch (e: Exception) {
        k40.a(e)
    }
    override fun C0(item: Any, binding: ViewDataBinding, position: Int) = try {
            onBindTrackTag(item as MoreCourse, binding as oa3, position)
    } catch (e: Exception) {
        k40.a(e)
    }

    override fun X() {}
    /**
    * 尝试滚动到顶部
    */
    fun scrollToTop() {
        try {
            if (A0()) {
                (n() as vf2).L.scrollToPosition(0)
            }
        } catch (e: Exception) {
            k40.a(e)
        }
    }

    /**
     * 绑定模块
     */
    fun onBindItem(data: MoreCourse, binding: oa3, position: Int) = try {
            y03.f(binding.G, context, data.smallLogo, R.drawable.bg_find_book_default)
            binding.L.text = data.name
            // purchaseType true means the course is already bought and shows "去学习"; otherwise it
            // shows "立即咨询".
            binding.K.text = if (data.purchaseType) "去学习" else "立即咨询"
            binding.J.text = data.summary
            binding.H.setImageResource(
                if (data.courseType == 2) R.drawable.icon_find_hot_tag_1 else R.drawable.icon_find_hot_tag_2
            )
            binding.I.text = data.priceDesc
            binding.root.setOnClickListener { onCourseClick(data, it) }
    } catch (e: Exception) {
        k40.a(e)
    }

    /**
     * 点击事件
     */
    private fun onCourseClick(course: MoreCourse, view: View) {
        try {
            la0.a(view)
            // The login check and navigation run only when wy1.a returns false for the clicked
            // view.
            if (!wy1.a(view)) {
                LoginUtils.checkLoginFromFragment(this@FindHotFragment) {
                    with(NavKt) { this@FindHotFragment.startContainerFromFragment(
                        CourseDetailFragment::class.java.canonicalName,
                        ry.b("COURSE_ID" to course.id)
                    ) }
                }
            }
        } catch (e: Exception) {
            k40.a(e)
        }
    }

    /**
     * 绑定埋点
     */
    fun onBindTrackTag(data: MoreCourse, binding: oa3, position: Int) = try {
        // 绑定埋点tag
        binding.root.setTag(
            R.id.qiniu_track_event_recyclerview_item_tag,
            cr5(
                binding.L.text.toString(), na3::class.java.canonicalName,
                data.id.orEmpty(), itemId = UUID.randomUUID().toString()
            )
        )
    } catch (e: Exception) {
        k40.a(e)
    }
}

/*
 * Shows one non-paged list of courses for a category chosen through the fragment arguments.
 * requestData fetches grouped courses, flattens them into a single list and hands it to the base
 * class. onBindView and onBindTrackEvent cast each item and fill the row and its tracking tag.
 * Clicking a row opens course detail through the login check. The loaded and loadFailed flags
 * decide when onViewReady reloads, and every override logs and swallows its exceptions.
 */
package com.norretor.collegelive.ui.main.find

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.RecyclerViewFragment
import com.chuanglan.shanyan_sdk.na3
import com.chuanglan.shanyan_sdk.oa3
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.vf2
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.data.FindCategoryBean
import com.norretor.collegelive.data.MoreCourse
import com.norretor.collegelive.data.MoreCourseBean
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.utils.business.LoginUtils
import com.norretor.collegelive.utils.business.LoginUtils.checkLoginFromFragment
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.UUID

class FindHotFragment : RecyclerViewFragment<Any, ViewDataBinding>() {
    /**
     * The row layout is stored in offset, retry is shown and paging is off, so only a first page
     * is ever requested.
     */
    private val itemConfig = RecyclerViewFragment.ListConfig().apply {
        offset = R.layout.item_find_hot
        showRetry = true
        pagingEnabled = false
    }
    private var hasMore = false
    /**
     * Set when a request fails, so the next onViewReady asks again.
     */
    private var loadFailed = false
    /**
     * Taken from EXTRA_ID and is 0 when the arguments or the key are missing.
     */
    private var categoryId = 0
    /**
     * Overwritten from every successful response.
     */
    private var whiteCustomer = 0

    override val pageConfig: RecyclerViewFragment.ListConfig get() = itemConfig

    /**
     * If any step throws, the exception is logged and super.A() is skipped.
     */
    override fun A() = try {
        switchContainerTab(-1)
        val rv = (n() as vf2).L
        UIAnimUtils.enableRecyclerAnim(rv)
        categoryId = arguments?.getInt("EXTRA_ID") ?: 0
        itemConfig.title = ""
        super.A()
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }

    
    override fun onResume() = try {

        // The title falls back to an empty string when EXTRA_DATA is absent or is not a
        // FindCategoryBean. The page name is the category id as text, "0" when absent. Both are
        // set before super.onResume() runs.
        val findTypeData = arguments?.getSerializable("EXTRA_DATA") as? FindCategoryBean
        pageTitle = findTypeData?.categoryDesc ?: ""
        pageName = (arguments?.getInt("EXTRA_ID") ?: 0).toString()
        super.onResume()
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
    
    /**
     * refresh and page are ignored, and the request is sent with no parameters.
     */
    override fun requestData(refresh: Boolean, page: Int) {
        try {
            AutoRequest.params {
            }.queryMoreCourseApp({ baseBean: MoreCourseBean ->
                  whiteCustomer = baseBean.whiteCustomer
              val dataList = mutableListOf<MoreCourse>()
              // Two groups holding 2 and 3 courses give 5 rows, each stamped with its group's
              // title and type. Null groups and null course lists add nothing.
              baseBean.dataList?.forEach { item ->
                  item?.courseList?.forEach { course ->
                      course.title = item.title
                      course.type = item.type
                      dataList.add(course)
                  }
              }
              appendOrReplaceData(dataList)
              hasMore = false
          }, {
              // The failure is remembered so that onViewReady can retry it.
              loadFailed = true
              showNetworkErrorIfEmpty()
              if (hasMore) {
                  (n() as vf2).J.setEnableLoadMore(false)
              }
          }, !loaded, itemConfig.showRetry)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    
    override fun onViewReady() {
        try {
            // Reloads only after a finished load or a failed one. pageNum goes back to 1 and
            // loaded is cleared before page 1 is requested.
            if (loaded || loadFailed) {
                pageNum = 1
                (n() as vf2).J.setNoMoreData(false)
                loaded = false
                requestData(false, 1)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * An item that is not a MoreCourse throws on the cast, is logged, and leaves the row unbound.
     */
    override fun onBindView(item: Any, binding: ViewDataBinding, position: Int) = try {
            onBindItem(item as MoreCourse, binding as oa3, position)
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
    /**
     * The tracking tag copies the text of binding.L, which onBindItem sets to the course name, so
     * binding must come first. The tag gets a new random UUID each time.
     */
    override fun onBindTrackEvent(item: Any, binding: ViewDataBinding, position: Int) = try {
            onBindTrackTag(item as MoreCourse, binding as oa3, position)
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }

    override fun X() {}
    /**
    * 尝试滚动到顶部
    */
    fun scrollToTop() {
        try {
            // Does nothing until data has loaded.
            if (loaded) {
                (n() as vf2).L.scrollToPosition(0)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定模块
     */
    fun onBindItem(data: MoreCourse, binding: oa3, position: Int) = try {
            ImageLoader.loadImage(binding.G, context, data.smallLogo, R.drawable.bg_find_book_default)
            binding.L.text = data.name
            // purchaseType true shows "去学习"; false shows "立即咨询".
            binding.K.text = if (data.purchaseType) "去学习" else "立即咨询"
            binding.J.text = data.summary
            // courseType 2 uses tag icon 1, and any other value uses icon 2.
            binding.H.setImageResource(
                if (data.courseType == 2) R.drawable.icon_find_hot_tag_1 else R.drawable.icon_find_hot_tag_2
            )
            binding.I.text = data.priceDesc
            // The listener is replaced on every bind, so a recycled row opens the course it
            // currently shows.
            binding.root.setOnClickListener { onCourseClick(data, it) }
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }

    /**
     * 点击事件
     */
    private fun onCourseClick(course: MoreCourse, view: View) {
        try {
            // The click is tracked before the fast-click check, so suppressed repeat taps are
            // still recorded.
            ClickTracker.trackClick(view)
            if (!ClickGuard.isFastClick(view)) {
                checkLoginFromFragment {
                    // Navigation runs only inside the checkLoginFromFragment callback and passes
                    // the course id as COURSE_ID.
                    with(NavKt) { this@FindHotFragment.startContainerFromFragment(
                        CourseDetailFragment::class.java.canonicalName,
                        bundleOf("COURSE_ID" to course.id)
                    ) }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定埋点
     */
    fun onBindTrackTag(data: MoreCourse, binding: oa3, position: Int) = try {
        // 绑定埋点tag
        binding.root.setTag(
            R.id.qiniu_track_event_recyclerview_item_tag,
            TrackEventData(
                binding.L.text.toString(), na3::class.java.canonicalName,
                data.id.orEmpty(), uuid = UUID.randomUUID().toString()
            )
        )
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}

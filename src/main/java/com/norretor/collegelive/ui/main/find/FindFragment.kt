/*
 * Shows the discovery screen: a row of category tabs bound to a ViewPager of child fragments. It
 * is filled first from JSON stored in MMKV under "FIND_DATA", then from a network request. Both
 * sources pass through applyFindData, which rebuilds the pager and indicator only when the first
 * five titles change. Hide, pause and resume callbacks cancel the load job and pass visibility on
 * to the current child page. Most entry points catch exceptions and hand them to ExceptionLogger
 * instead of propagating them.
 */
package com.norretor.collegelive.ui.main.find

import android.view.View
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.FragmentFindBinding
import com.chuanglan.shanyan_sdk.ImageLoader
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.chuanglan.shanyan_sdk.ItemFindBookCourseBinding
import com.chuanglan.shanyan_sdk.ItemFindBookCourseBinding2
import kotlinx.coroutines.Job
import com.chuanglan.shanyan_sdk.StatusBarHelper
import com.chuanglan.shanyan_sdk.TrackEventData
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.FindBean
import com.norretor.collegelive.data.FindCategoryBean
import com.norretor.collegelive.data.FindItemBean
import com.norretor.collegelive.utils.expandfun.NavKt
import com.tencent.mmkv.MMKV
import java.util.UUID
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 发现页
 */
class FindFragment : BaseFragment<FragmentFindBinding>(R.layout.fragment_find) {

    // onResume 时若未隐藏则置为 true，在 onHiddenChanged 中复位
    private var resumedFromHidden = false
    /**
     * Mirrors the last value given to onHiddenChanged; onResume reads it to decide whether to set
     * resumedFromHidden.
     */
    private var hidden = false // 标记当前是否隐藏

    // 是否已加载过数据
    private var dataLoaded = false

    /**
     * Cancelled by cancelPendingLoad whenever the page is hidden, or covered while visible.
     */
    private var loadingTask: Job? = null

    /**
     * Titles now on screen; new data is compared against them so an unchanged tab set does not
     * rebuild the adapters.
     */
    private var categoryTitles: Array<String> = emptyArray()

    override fun initView() {
        try {
            // 点击事件
            binding.errorStatus.J.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    // Tapping retry issues the network request again.
                    loadData()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // 设置状态栏高度
            val headLayoutParams = binding.vStatusHeight.layoutParams
            // Status bar height plus 15dp; for example, a 72px bar at density 3 gives 72 + 45 =
            // 117px.
            headLayoutParams.height = DisplayUtils.getStatusBarHeight() + DisplayUtils.dpToPx(15F)
            binding.vStatusHeight.layoutParams = headLayoutParams

            // The cache is applied before the request so tabs show at once; if the response brings
            // the same titles, updateCategoryTabs leaves the pager untouched.
            loadCachedData()

            // 请求数据
            loadData()

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 取消加载任务（页面不可见时调用）
     */
    fun cancelPendingLoad() {
        try {
            loadingTask?.cancel()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Scrolls the visible child page to the top; getCurrentFragment falls back to this fragment,
     * which matches neither type check, so nothing happens when no child page is found.
     */
    fun refreshChildFragments() {
        try {
            getCurrentFragment().let {
                val item = it
                if (item is FindSkuFragment) {
                    item.scrollToTop()
                }
            }

            getCurrentFragment().let {
                val item = it
                if (item is FindHotFragment) {
                    item.scrollToTop()
                }
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        try {
            // 取消加载任务
            if (isAdded && hidden) cancelPendingLoad()

            this.hidden = hidden

            super.onHiddenChanged(hidden)
            StatusBarHelper.setDark(activity, true)

            if (isAdded) {
                // 通知当前 ViewPager 中的子 Fragment
                val currentPosition = binding.viewPager.currentItem
                // Children are looked up by the pager position in the manager's list; getOrNull
                // turns an out-of-range position into a no-op.
                childFragmentManager.fragments.takeIf { it.isNotEmpty() }
                    ?.getOrNull(currentPosition)?.onHiddenChanged(hidden)
            }

            if (resumedFromHidden) {
                resumedFromHidden = false
                return
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            // 如果不是隐藏（而是被覆盖），也取消加载
            if (!isHidden && !(parentFragment?.isHidden ?: false)) cancelPendingLoad()

            super.onPause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()

            // resumedFromHidden is set only when the page is visible on resume; the next
            // onHiddenChanged call clears it.
            if (hidden) return

            resumedFromHidden = true
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 获取当前显示的 Fragment（用于子 Fragment 刷新）
     */
    fun getCurrentFragment(): BaseFragment<*> {
        val currentItem = binding.viewPager.currentItem
        return (if (isAdded) {
            val fragments = childFragmentManager.fragments
            // If the fragment is detached, the index is out of range, or the child is not a
            // BaseFragment, the method returns this, so callers always get a non-null fragment.
            if (fragments.isNotEmpty() && currentItem in fragments.indices) {
                try {
                    fragments[currentItem] as? BaseFragment<*>
                } catch (e: Exception) {
                    null
                }
            } else null
        } else null) ?: this
    }

    /**
     * 供导航适配器切换页面使用
     */
    internal fun getFindBinding(): FragmentFindBinding = binding

    /**
     * 请求数据
     */
    override fun loadData() {
        try {
            // The result given to the first lambda is applied to the screen and then stored as
            // JSON, so the next start can show it before the request finishes.
            AutoRequest.params {
            }.getNewUpper({
                try {

                    applyFindData(findBean = it)

                    // 写入缓存
                    MMKV.defaultMMKV().encode("FIND_DATA", mGson.toJson(it))
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {

                    // 无本地缓存，展示缺省图
                    if (MMKV.defaultMMKV().decodeString("FIND_DATA")
                            .isNullOrEmpty()
                    ) binding.errorStatus.G.visibility = View.VISIBLE
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 更新分类 Tab
     */
    private fun updateCategoryTabs(list: List<FindCategoryBean>?) {
        try {

            // Returning early keeps the previous tabs; applyFindData still hides errorStatus.G
            // afterwards.
            if (!isAdded || context == null || list.isNullOrEmpty()) return

            var categoryTitleArray: Array<String> = arrayOf()

            list.forEach {
                // A null description becomes an empty string, so the array has exactly one entry
                // per category, aligned with list positions.
                categoryTitleArray += it.categoryDesc.orEmpty()
            }

            if (categoryTitleArray.isEmpty()) {
                binding.errorStatus.G.visibility = View.VISIBLE
                return
            }

            // At most five tabs are kept: with seven categories the titles hold entries 0–4 and
            // getCount is 5, so categories 5 and 6 get no page even though the full list goes to
            // the adapter.
            if (categoryTitleArray.size > 5) {
                categoryTitleArray = categoryTitleArray.take(5).toTypedArray()
            }

            // ✅ 如果 Tab 没变化，就不要重新赋值（关键）
            if (categoryTitles.contentEquals(categoryTitleArray)) return

            // 更新 tab 内容
            categoryTitles = categoryTitleArray

            // ViewPager 与指示器共用同一份标题
            val titlesRef = Ref.ObjectRef<Array<String>>()
            // The pager and navigator adapters share this one holder, so they read the same array
            // for counts and titles.
            titlesRef.element = categoryTitleArray

            // ViewPager
            binding.viewPager.adapter = CategoryPagerAdapter(list, titlesRef, childFragmentManager)
            // Keeps every tab's page alive (for example, 5 tabs gives a limit of 5), so switching
            // tabs does not destroy pages.
            binding.viewPager.offscreenPageLimit = categoryTitleArray.size

            // ✅ MagicIndicator
            binding.magicIndicator.navigator = CommonNavigator(context).apply {
                adapter = CategoryNavigatorAdapter(titlesRef, this@FindFragment)
                // Adjust mode spreads the tabs across the full indicator width instead of letting
                // them scroll.
                isAdjustMode = true
            }

            // ✅ 绑定
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 读取缓存显示
     */
    private fun loadCachedData() {
        val json = MMKV.defaultMMKV().decodeString("FIND_DATA")
        var findBean: FindBean? = null
        if (!json.isNullOrEmpty()) {
            try {
                // A parse failure leaves findBean null, so applyFindData does nothing and the
                // screen waits for the network result.
                findBean = mGson.fromJson<FindBean>(json, FindBeanTypeToken().type)
            } catch (e: Exception) {
                // 缓存解析失败时忽略
            }
        }

        applyFindData(findBean = findBean, fromCache = true)
    }

    /**
     * 绑定 item 数据（课程/图书）
     */
    private fun bindItem(bean: FindItemBean, binding: ItemFindBookCourseBinding2) {
        try {
            binding.courseCover.let {
                ImageLoader.loadImage(
                    it,
                    context,
                    bean.banner,
                    if (bean.type == 0) R.drawable.bg_find_course_default else R.drawable.bg_find_book_default
                )
            }
            binding.courseTitle.text = bean.name
            binding.courseSubtitle.text = bean.subTitle
            binding.courseTag.visibility = if (bean.isNew == 1) View.VISIBLE else View.GONE
            // For example, a courseSectionCount of 12 gives "共12讲".
            binding.courseDuration.text = "共" + bean.courseSectionCount + "讲"
            binding.courseAction.text = bean.salePrice
            binding.root.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    with(NavKt) {
                        // A null forwardLink is passed on as an empty string.
                        this@FindFragment.openUriSchemeFromFragment(bean.forwardLink.orEmpty())
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // The tag holds the title, the binding class name, the item id and a new random UUID,
            // so every bind creates a fresh event id.
            binding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                TrackEventData(binding.courseTitle.text.toString(), ItemFindBookCourseBinding::class.java.canonicalName, bean.id.orEmpty(), null, UUID.randomUUID().toString())
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 应用数据
     */
    private fun applyFindData(
        findBean: FindBean?, fromCache: Boolean = false
    ) {
        // A null bean (no cache, or a cache that failed to parse) leaves everything unchanged,
        // including dataLoaded.
        if (findBean == null)
            return
        try {

            // 不管哪种，都标记为已加载
            dataLoaded = true

            updateCategoryTabs(findBean.skuCategoryTab)

            // Runs even when updateCategoryTabs returned early without changing the tabs.
            binding.errorStatus.G.visibility = View.GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


}

/*
 * Shows a tabbed course center: it fetches tab settings over the network, turns each entry into a
 * padded title and a CourseListFragment keyed by the entry id, and hands them to the base tab
 * fragment through the provide and create overrides. requestTabs is the hub; onResume,
 * onHiddenChanged, refreshCourseLists and the retry button all call it. It rebuilds the pages and
 * reruns initView only when the padded titles differ from previousTitles. A page listener,
 * attached once, keeps currentPosition in step, and resumeFlag makes the first onHiddenChanged
 * after onResume skip its own request.
 */
package com.norretor.collegelive.ui.main.center

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.StatusBarHelper
import androidx.core.os.bundleOf
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.chuanglan.shanyan_sdk.ClickGuard
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import androidx.core.content.ContextCompat
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseTabFragment
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.LearnCenterTabBean
import com.norretor.collegelive.view.CommonPagerIndicator
import com.norretor.collegelive.view.ScaleTransitionPagerTitleView

/**
 * 课程中心。
 */
class CourseCenterFragment : BaseTabFragment() {

    /** 当前页签名称数组，与 fragments 顺序一致 */
    private var titles: Array<String> = arrayOf()

    /** 上一次页签名称，用于判断是否需要重建页签或 Fragment */
    private var previousTitles: Array<String> = arrayOf()

    private var pageKey: String? = null

    /** 页签对应的 Fragment 列表 */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Backs isAdjustMode, which the base tab fragment reads and may write.
     */
    private var scrollable = false

    init {
        try {
            titles = arrayOf()
            previousTitles = arrayOf()
            // Four or more titles make this true, but titles is still empty during construction,
            // so scrollable starts false.
            scrollable = titles.size >= 4
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 接口返回的页签信息列表，用于定位到指定页签 */
    private var tabBeans: List<LearnCenterTabBean>? = null

    /** 是否已添加页签滚动监听器，避免重复绑定 */
    private var listenerAdded = false

    override fun initView() {
        try {
            binding.contentLayout.root.visibility = View.GONE
            binding.resizableImage.visibility = View.VISIBLE
            // The cast needs the indicator's parent to be a LinearLayout; if it fails, the
            // exception is logged and the rest of initView, including super.initView, is skipped.
            val layoutParams = binding.magicIndicator.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = DisplayUtils.dpToPx(42f)
            layoutParams.topMargin = DisplayUtils.dpToPx(13f)
            layoutParams.bottomMargin = DisplayUtils.dpToPx(7f)
            // With three or fewer tabs the indicator is inset 16dp from the left; with four or
            // more it starts at the edge.
            layoutParams.leftMargin = if (titles.size <= 3) DisplayUtils.dpToPx(16f) else 0
            layoutParams.gravity = Gravity.NO_GRAVITY
            binding.magicIndicator.layoutParams = layoutParams
            binding.magicIndicator.setPadding(binding.magicIndicator.paddingLeft, binding.magicIndicator.paddingTop, binding.magicIndicator.paddingRight, DisplayUtils.dpToPx(5f))
            // requestTabs calls initView again each time the tabs are rebuilt, so this flag keeps
            // a single page listener on the ViewPager.
            if (!listenerAdded) {
                // 监听页签切换，记录当前位置
                binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                    }

                    override fun onPageSelected(p0: Int) {
                        try {
                            // refreshCurrentTab and onHiddenChanged both read this position to
                            // find the visible page.
                            currentPosition = p0
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    override fun onPageScrollStateChanged(p0: Int) {
                    }

                })
                binding.magicIndicator.setBackgroundColor(Color.TRANSPARENT)
                listenerAdded = true
            }
            // Runs on every pass, including rebuilds, after the indicator's layout and padding
            // have been adjusted.
            super.initView()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** Fragment 是否被隐藏 */
    private var hidden = false

    /** 当前选中的页签位置 */
    private var currentPosition = 0

    /** onResume 已请求过数据时置位，随后的 onHiddenChanged 跳过一次刷新 */
    private var resumeFlag = false

    /**
     * 刷新所有课程列表数据。
     *
     * @param shouldReset 为 true 时只刷新列表，不重新请求页签。
     */
    fun refreshCourseLists(shouldReset: Boolean = false) {
        try {
            // 仅更新已创建的 CourseListFragment
            fragments.filterIsInstance<CourseListFragment>().forEach {
                it.clearData()
            }
            // With shouldReset the lists are only cleared and no new request is made.
            if (shouldReset) {
                return
            }
            // An empty previousTitles never equals a non-empty titles array, so the next response
            // always rebuilds the pages.
            previousTitles = arrayOf()
            requestTabs()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** After a login (MainActivity's fromLogin), the lists are fetched again for the user. */
    fun loadCapsule() = refreshCourseLists()

    /**
     * 显示空态/错误态提示（没有任何页签数据时）。
     */
    private fun showEmptyState(isEmpty: Boolean) {
        try {
            // 仅在首次加载为空或失败时展示（已有页签则不覆盖）
            if (previousTitles.isEmpty()) {
                binding.included.emptyText.text = if (isEmpty) "暂无数据" else "网络信号差，加载失败啦"
                binding.included.emptyImage.setImageResource(
                    if (isEmpty) R.drawable.icon_data_empty else R.drawable.icon_network_error
                )
                binding.included.emptyLayout.visibility = View.VISIBLE
                // Each call replaces the button's listener, so repeated failures do not stack
                // retries.
                binding.included.retryButton.setOnClickListener {
                    onRetryClicked(it)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 刷新当前页签的数据。
     *
     * 调用 CourseListFragment 的 refreshData() 重新拉取数据。
     */
    private fun refreshCurrentTab() {
        try {
            // Nothing is fetched while hidden or detached. getOrNull returns null for a position
            // past the list, so a stale index also does nothing.
            if (hidden) {
                return
            }
            if (!isAdded) {
                return
            }
            val fragment = fragments.getOrNull(currentPosition)
            if (fragment is CourseListFragment) {
                fragment.getData()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 拉取页签配置并刷新列表。
     */
    fun requestTabs() {
        try {
            // The last argument is true only until initView has attached the page listener.
            AutoRequest.params {}.getLearnCenterTabV3(
                { dataBean: CommonBean<LearnCenterTabBean> ->
                    try {
                        // A null or empty list shows the empty state and leaves the current tabs
                        // and pages untouched.
                        if (dataBean.dataList == null || dataBean.dataList.isNullOrEmpty()) {
                            // 数据为空：展示空态页
                            showEmptyState(true)
                            return@getLearnCenterTabV3
                        }
                        binding.included.emptyLayout.visibility = View.GONE
                        tabBeans = dataBean.dataList
                        dataBean.dataList?.let {
                            // 将页签名称补齐空格，改善显示效果（不影响功能）
                            val size = it.size
                            titles = Array(size) { i -> "$i" }
                            for (index in 0 until size) {
                                titles[index] = it[index].tabInfoDesc.toString()
                                // The padding depends on the tab count. With three tabs A, B and C
                                // the titles become "A ", "  B " and "  C ". With four tabs they
                                // become "  A ", " B ", " C " and " D ". With two tabs each title
                                // only gets a trailing space.
                                titles[index] = if (it.size < 3) "${titles[index]} " else if (index == 0) (if (it.size <= 3) "" else "  ") + titles[index] + " " else (if (it.size == 3) "  " else " ") + titles[index] + " "
                            }
                            // The padded strings are compared, so the same names in a different
                            // count still count as a change.
                            if (!titles.contentEquals(previousTitles)) {
                                // 页签发生变化：重建 Fragment 与 indicator
                                currentPosition = 0
                                fragments.clear()
                                // itemIds is refilled in the same order as fragments, so index i
                                // in both lists refers to the same tab entry.
                                itemIds.clear()
                                for (index in 0 until size) {
                                    itemIds.add(it[index].id)
                                    val fragment = CourseListFragment()
                                    fragment.arguments = bundleOf("TAB_ID" to it[index].id.toString())
                                    fragments.add(fragment)
                                }
                                // initView touches binding, so it runs only while the fragment is
                                // attached.
                                if (isAdded) {
                                    initView()
                                }
                            }
                            if (Constants.AppState.searchKeyword.isNotEmpty()) {
                                // 有待切换的页签下标时，切换到该页签。
                                binding.viewPager.post {
                                    try {
                                        tabBeans?.let {
                                            for (index in 0..<it.size) {
                                                if (index.toString() == Constants.AppState.searchKeyword) {
                                                    binding.viewPager.currentItem = index
                                                    Constants.AppState.searchKeyword = ""
                                                    break
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                            // 记录本次页签状态，用于下次对比
                            previousTitles = titles
                            // 刷新当前页签数据
                            binding.viewPager.post {
                                // This post is queued after the tab switch above, so
                                // currentPosition already points at the selected tab when the
                                // refresh runs.
                                refreshCurrentTab()
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                { error: Throwable ->
                    // 网络异常时展示错误态
                    try {
                        // The error view appears only when no tabs have loaded yet, for the same
                        // reason as the empty view.
                        showEmptyState(false)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                !listenerAdded
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * 页面可见性变化时触发。
     */
    override fun onHiddenChanged(hiddenValue: Boolean) {
        try {
            super.onHiddenChanged(hiddenValue)
            StatusBarHelper.setDark(activity, true)
            hidden = hiddenValue
            if (isAdded) {
                // 将隐藏状态同步到当前显示的页签 Fragment
                val fragmentList = childFragmentManager.fragments
                // The child is looked up by currentPosition in childFragmentManager's list, and
                // the bounds check guards against a shorter list.
                if (fragmentList.isNotEmpty() && currentPosition in 0..<fragmentList.size) {
                    fragmentList[currentPosition]?.onHiddenChanged(hidden)
                }
            }
            // The flag set in onResume is used up here once, so a resume followed by a visibility
            // change makes a single request.
            if (resumeFlag) {
                // onResume 已经请求过数据，避免重复刷新
                resumeFlag = false
                return
            }
            if (!hidden) {
                // 重新可见时刷新页签与列表
                EventTracker.onEvent(this, "studycenter_tab_page", true)
                requestTabs()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // While hidden, onResume neither requests data nor sets resumeFlag, so the next
            // onHiddenChanged(false) does the refresh.
            if (hidden) {
                return
            }
            // resumeFlag 用于避免 onHiddenChanged 立即再触发一次刷新
            resumeFlag = true
            requestTabs()

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    override fun createIndicator(context: Context): IPagerIndicator = CommonPagerIndicator(context).apply {
        mode = 3
        // The tab background drawable is used as the indicator, shifted by negative offsets
        // converted from 15dp and 6dp.
        indicatorDrawable = ContextCompat.getDrawable(context, R.drawable.icon_find_tab_bg)
        xOffset = -DisplayUtils.dpToPx(15f).toFloat()
        yOffset = -DisplayUtils.dpToPx(6f).toFloat()
    }

    override fun createTabTitleView(context: Context, index: Int): IPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
        // The title text is taken from mTabsName at the same index.
        text = mTabsName[index]
        setTextSize(20f)
        // Unselected titles shrink toward 85% of the 20sp size. The normal and selected colours
        // are opaque ARGB grey and near-black.
        minScale = 0.85f
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        this.setNormalColor(0xff606060.toInt())
        this.setSelectedColor(0xff191919.toInt())
        setOnClickListener {
            onTabClicked(index, it)
        }
    }

    private fun onTabClicked(index: Int, it: View) {
        try {
            ClickTracker.trackClick(it)
            // The click is tracked before the fast-click check, so ignored repeat taps are still
            // tracked.
            if (ClickGuard.isFastClick(it)) {
                return
            }
            binding.viewPager.currentItem = index
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onRetryClicked(it: View) {
        try {
            ClickTracker.trackClick(it)
            if (ClickGuard.isFastClick(it)) {
                return
            }
            requestTabs()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun onTabsDeselected() {
    }

    /**
     * This indexes fragments directly; after a rebuild, fragments and titles have the same length.
     */
    override fun createPageFragment(position: Int) = fragments[position]

    override fun provideTabNames() = titles

    override fun provideTitle() = pageKey

    override var isAdjustMode: Boolean
        get() = scrollable
        set(value) {
        // The setter stores the value in scrollable, which the getter returns.
        try {
            scrollable = value
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * This is left empty because data is requested from onResume, onHiddenChanged,
     * refreshCourseLists and the retry button instead.
     */
    override fun loadData() {
    }

}

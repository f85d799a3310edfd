/*
 * Shows a swipeable list of social circles: it fetches the circle tags with AutoRequest and keeps
 * the last non-empty result in MMKV under "SOCIAL_CIRCLE_TAB". When the response is empty or the
 * request fails, it falls back to that cache. applyTabs puts a code-0 tab first, builds one
 * SocialCircleSingleFragment per tag and runs initView again so the pager is rebuilt from
 * fragments and tabTitles. Page selection, hiding and showing are passed on to the child pages as
 * onHiddenChanged calls. onResume and onHiddenChanged share skipNextHidden, so only one of them
 * updates the publish button and restores the selected circle.
 */
package com.norretor.collegelive.ui.main.circle

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.chuanglan.shanyan_sdk.as6
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.StatusBarHelper
import com.google.gson.reflect.TypeToken
import androidx.core.os.bundleOf
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.chuanglan.shanyan_sdk.ClickGuard
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import androidx.core.content.ContextCompat
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseTabFragment
import com.norretor.collegelive.data.SocialCircleTag
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.collegelive.view.CommonPagerIndicator
import com.norretor.collegelive.view.ScaleTransitionPagerTitleView
import com.tencent.mmkv.MMKV
import java.util.UUID

class SocialCircleFragment : BaseTabFragment() {
    // base 类中的变量
    private var tag: String? = null
    private var selected = false
    /**
     * Holds the last value passed to onHiddenChanged; while it is true, onResume skips its work.
     */
    private var hidden = false

    // onResume 已经处理过时，跳过下一次 onHiddenChanged 的处理
    private var skipNextHidden = false
    /**
     * Index of the page last selected by swiping or tapping; applyTabs resets it to 0.
     */
    private var currentIndex = 0

    /**
     * tabTitles, fragments and tabCodes are parallel lists, one entry per page in pager order,
     * refilled together by applyTabs.
     */
    private var tabTitles: Array<String> = arrayOf()
    private var fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    private var tabCodes: ArrayList<Int> = ArrayList()

    /**
     * Can run more than once: first from the base class, then again after each applyTabs to
     * rebuild the pager with the new pages.
     */
    override fun initView() {
        try {
            super.initView()
            binding.resizableImage.visibility = View.VISIBLE
            // 调整标签栏的布局参数
            binding.magicIndicator.layoutParams =
                (binding.magicIndicator.layoutParams as LinearLayout.LayoutParams).apply {
                    // 这里是使用的是 dp 要转为 px
                    height = DisplayUtils.dpToPx(42.0f)
                    topMargin = DisplayUtils.dpToPx(13.0f)
                    bottomMargin = DisplayUtils.dpToPx(7.0f)
                    gravity = Gravity.NO_GRAVITY
                }
            // 标签栏底部留出间距
            binding.magicIndicator.setPadding(
                binding.magicIndicator.paddingLeft,
                binding.magicIndicator.paddingTop,
                binding.magicIndicator.paddingRight,
                DisplayUtils.dpToPx(5.0f)
            )
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    try {
                        // Resets the base class's startTime each time a page is selected.
                        this@SocialCircleFragment.startTime = System.currentTimeMillis()
                        currentIndex = position
                        // 通知各个子页面当前是否可见
                        fragments.forEachIndexed { index, fragment ->
                            if (fragment.isAdded) (fragment as? SocialCircleSingleFragment)?.onHiddenChanged(index != currentIndex)
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            binding.image.setOnClickListener { onPublishClick(it) }
            // Only fetches when there are no tabs yet; applyTabs always leaves at least one title,
            // so the initView call it makes does not request again.
            if (tabTitles.isEmpty()) requestTabs()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun schedulePageRestore() {
        try {
            // Posted so the jump happens after the pager has handled its pending layout and
            // adapter changes.
            binding.viewPager.post { restoreTabSelection() }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun restoreTabSelection() {
        try {
            if (Constants.AppState.searchKeyword.isNotEmpty()) {
                // The keyword is used only when as6.a.p accepts it; otherwise it stays set and is
                // checked again on the next restore.
                val keywordInt = Constants.AppState.searchKeyword.takeIf { as6.a.p(it) }
                if (keywordInt != null) {
                    // 跳转到指定的圈子
                    binding.viewPager.currentItem = keywordInt.toInt() - 1
                    // 用过一次后清空
                    Constants.AppState.searchKeyword = ""
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // 页面隐藏时不处理
            if (hidden) return
            // Tells the next onHiddenChanged that the button and page restore were already handled
            // here.
            skipNextHidden = true
            // The publish button is shown only to users who have an authorId.
            binding.image.visibility = if (App.instance.user.authorId.isNullOrEmpty()) View.GONE else View.VISIBLE
            schedulePageRestore()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        try {
            super.onHiddenChanged(hidden)
            StatusBarHelper.setDark(activity, true)
            this.hidden = hidden
            if (!isAdded) return
            // 通知当前子页面显示状态的变化
            childFragmentManager.fragments.takeIf { it.isNotEmpty() }?.takeIf { currentIndex >= 0 && currentIndex < it.size }?.let { childFragments ->
                (childFragments[currentIndex] as? SocialCircleSingleFragment)?.onHiddenChanged(hidden)
            }
            // Consumes the flag set by onResume: one hidden change is skipped, and the ones after
            // it run the full update.
            if (skipNextHidden) {
                skipNextHidden = false
            } else {
                if (App.instance.user.authorId.isNullOrEmpty()) {
                    binding.image.visibility = View.GONE
                } else {
                    binding.image.visibility = View.VISIBLE
                }
                // 页面重新显示时恢复选中的圈子
                if (!hidden) schedulePageRestore()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 要刷新当前所在位置子频道的内容
     */
    fun refreshCurrentItem() {
        try {
            // 要触发 currentItem 内容的刷新
            if (!isAdded) return
            (fragments.getOrNull(binding.viewPager.currentItem) as? SocialCircleSingleFragment)
                ?.takeIf { it.isAdded }
                ?.refreshData()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun createIndicator(context: Context): IPagerIndicator {
        val indicator = CommonPagerIndicator(context)
        indicator.apply {
            mode = 3
            indicatorDrawable = ContextCompat.getDrawable(context, R.drawable.icon_find_tab_bg)
            // Negative offsets move the tab background drawable 8dp on x and 6dp on y relative to
            // the indicator's default position.
            xOffset = -(DisplayUtils.dpToPx(8.0f).toFloat())
            yOffset = -(DisplayUtils.dpToPx(6.0f).toFloat())
        }
        return indicator
    }

    override fun createTabTitleView(context: Context, index: Int): IPagerTitleView {
        // 生成标签标题
        val reviewTabs = ScaleTransitionPagerTitleView(context)
        // mTabsName comes from the base class and must contain index; the titles here come from
        // provideTabNames.
        reviewTabs.text = mTabsName[index]
        reviewTabs.textSize = 20f
        reviewTabs.minScale = 0.85f
        FontApplier.setFont(reviewTabs, R.font.source_han_sans_cn_medium)
        // 未选中的颜色
        reviewTabs.normalColor = 0xFF606060.toInt()
        // 选中的颜色
        reviewTabs.selectedColor = 0xFF191919.toInt()
        // Tapping a title selects its page, which in turn fires onPageSelected above.
        reviewTabs.setOnClickListener { onTabClick(index, it) }
        reviewTabs.setPadding(
            // 第一个要 header 要加宽一点
            DisplayUtils.dpToPx(if (index == 0) 25.0f else 8.0f),
            reviewTabs.paddingTop,
            DisplayUtils.dpToPx(8.0f),
            reviewTabs.paddingBottom
        )
        // 埋点参数
        reviewTabs.setTag(
            R.id.qiniu_track_event_recyclerview_item_tag,
            TrackEventData(reviewTabs.text.toString(), "SocialCircleTab", "", null, UUID.randomUUID().toString())
        )
        return reviewTabs
    }

    fun onTabsCleared() {

    }

    private fun onTabClick(index: Int, v: View) {
        try {
            // The click is tracked before the fast-click check, so taps that the guard drops are
            // still recorded.
            ClickTracker.trackClick(v)
            if (ClickGuard.isFastClick(v)) return
            binding.viewPager.currentItem = index
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun loadData() {}

    override fun createPageFragment(position: Int) = fragments[position]

    override fun provideTabNames() = tabTitles

    override fun provideTitle() = tag

    /**
     * The adjust-mode flag is stored in selected; it is false until the base class or a caller
     * sets it.
     */
    override var isAdjustMode: Boolean
        get() = selected
        set(adjustMode) {
        try {
            this.selected = adjustMode
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onPublishClick(v: View) {
        try {
            ClickTracker.trackClick(v)
            if (ClickGuard.isFastClick(v)) return
            with(NavKt) { navigateTo(PostFragment::class.java.canonicalName) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * true shows the "no data" text and image; false shows the network-failure text and image.
     * Either way, the retry button then calls requestTabs again.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        try {
            binding.included.emptyText.text = if (isEmpty) "暂无数据" else "网络信号差，加载失败啦"
            binding.included.emptyImage.setImageResource(if (isEmpty) R.drawable.icon_data_empty else R.drawable.icon_network_error)
            binding.included.emptyLayout.visibility = View.VISIBLE
            // 设置 retry 点击事件
            binding.included.retryButton.setOnClickListener { onRetryClick(it) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onRetryClick(v: View) {
        try {
            ClickTracker.trackClick(v)
            if (ClickGuard.isFastClick(v)) return
            requestTabs()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun requestTabs() {
        try {
            with(AutoRequest) {
                // Empty success with no cache shows the empty state. Empty success with a cache
                // uses the cached tags. A non-empty success overwrites the cache and uses the new
                // tags.
                params { }.getCircleTag({ tabList: List<SocialCircleTag> ->
                    try {
                        // 处理加载圈子列表的的内容
                        var tabListFinally: List<SocialCircleTag>? = null
                        if (tabList.isEmpty()) {
                            // 接口和缓存中都没有圈子列表时，显示空页面
                            if (MMKV.defaultMMKV().getString("SOCIAL_CIRCLE_TAB", "").isNullOrEmpty()) {
                                showEmptyState(true)
                                return@getCircleTag
                            }
                        }
                        // Hidden on every path that goes on to apply tabs, including a retry after
                        // an earlier error state.
                        binding.included.emptyLayout.visibility = View.GONE
                        // 要处理 MMKV 的内容
                        if (tabList.isEmpty()) {
                            // Reached only when the cache check above found a non-empty string.
                            val tabFromMMKV: List<SocialCircleTag>? = mGson.fromJson(
                                MMKV.defaultMMKV().getString("SOCIAL_CIRCLE_TAB", "") ?: "",
                                object : TypeToken<List<SocialCircleTag>>() {}.type
                            )
                            tabListFinally = tabFromMMKV
                        } else {
                            // Saved before applyTabs puts in the code-0 tab, so the cache holds
                            // only the server's tags.
                            MMKV.defaultMMKV().putString("SOCIAL_CIRCLE_TAB", mGson.toJson(tabList))
                            tabListFinally = tabList
                        }
                        applyTabs(tabListFinally)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, {
                    // Failure handler: once tabs have been shown, a failed refresh keeps them.
                    // Otherwise it uses the cache, or shows the network-error state if there is
                    // none.
                    try {
                        // 请求失败，之前有新的圈子列表， 就什么都不处理
                        if (tabTitles.isNotEmpty()) return@getCircleTag
                        // 如果请求失败，就要把 MMKV 中的内容显示给用户
                        if (MMKV.defaultMMKV().getString("SOCIAL_CIRCLE_TAB", "").isNullOrEmpty()) {
                            showEmptyState(false)
                        } else {
                            mGson.fromJson<List<SocialCircleTag>>(
                                MMKV.defaultMMKV().getString("SOCIAL_CIRCLE_TAB", "") ?: "",
                                object : TypeToken<List<SocialCircleTag>>() {}.type
                            )?.let { applyTabs(it) }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, false)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A null list leaves every page unchanged.
     */
    private fun applyTabs(tabList: List<SocialCircleTag>?) {
        if (tabList != null) {
            try {
                // 在列表最前面添加一个推荐的模块
                (tabList as MutableList<SocialCircleTag>).add(0, SocialCircleTag(0, "推荐"))
                currentIndex = 0
                fragments.clear()
                tabCodes.clear()
                tabTitles = Array(tabList.size) { "" }
                for (index in tabList.indices) {
                    tabTitles[index] = index.toString()
                }
                // Example: tags [A(code 5), B(code 7)] give titles [recommended, A, B], codes [0,
                // 5, 7] and three pages whose FRAGMENT_TYPE is 0, 5 and 7.
                for (index in tabList.indices) {
                    tabTitles[index] = tabList[index].desc.toString()
                    tabCodes.add(tabList[index].code)
                    fragments.add(SocialCircleSingleFragment().apply {
                        this.arguments = bundleOf("FRAGMENT_TYPE" to tabList[index].code)
                    })
                }
                // Rebuilds the pager only while the fragment is attached; otherwise the new lists
                // wait until initView next runs.
                if (isAdded) initView()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

/*
 * Supplies the chapter tab strip: one scaling title view per entry in tabsName, plus an indicator
 * whose kind depends on how many tabs there are. Each title is styled from the fragment's current
 * binding state. Each title is also given a click listener that tracks the tap, drops fast
 * repeats, switches the fragment's content to that tab and then updates the ChapterTabHelper
 * selection. The adapter keeps no state of its own beyond the values passed in at construction.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ChapterTabHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import androidx.core.content.ContextCompat
import com.norretor.collegelive.R
import com.norretor.collegelive.data.AllPracticeLiveCourseInfo
import com.norretor.collegelive.view.CommonPagerIndicator
import com.norretor.collegelive.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ChapterTabAdapter(
    private val tabsName: Array<String>,
    private val fragment: ChapterListFragment,
    private val info: AllPracticeLiveCourseInfo?,
    private val helper: ChapterTabHelper
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return tabsName.size
    }

    /**
     * With exactly one tab, a rounded line indicator 7 dp high is used, with its y offset equal to
     * its own height and a 3.5 dp corner radius. With two or more tabs, a CommonPagerIndicator
     * drawing the icon_tab_bg drawable is used instead.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        return if (tabsName.size == 1) { // 当前只有一个tab,设置不同滑动效果
            val indicator = LinePagerIndicator(context)
            indicator.mode = 1
            indicator.lineHeight = DisplayUtils.dpToPx(7f).toFloat()
            indicator.yOffset = indicator.lineHeight
            indicator.xOffset = 0f
            indicator.roundRadius = DisplayUtils.dpToPx(3.5f).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(0xFFFED1CC.toInt())
            indicator
        } else {
            val indicator = CommonPagerIndicator(context)
            indicator.setMode(3)
            indicator.setIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.icon_tab_bg))
            indicator
        }
    }

    /**
     * index is expected to be in 0 until getCount(), which keeps the tabsName[position] lookup in
     * applyCommonStyle in range.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(context).apply {
            this.applyCommonStyle(
                index, tabsName, fragment, info, helper
            )
        }
    }

    private fun ScaleTransitionPagerTitleView.applyCommonStyle(
        position: Int,
        tabsName: Array<String>,
        fragment: ChapterListFragment,
        info: AllPracticeLiveCourseInfo?,
        helper: ChapterTabHelper
    ) {
        this.text = tabsName[position]
        this.textSize = 22f
        this.minScale = 0.85f
        FontApplier.setFont(this, R.font.source_han_sans_cn_medium)

        // Left padding is a raw 45 px only for the "实操直播" title, and only while the fragment's
        // ivLiveStatus is visible. Right padding is 10 dp between tabs, and 0 when the strip holds
        // a single tab.
        val padding = if (fragment.binding.ivLiveStatus.visibility == View.VISIBLE && this.text == "实操直播") 45 else 0
        this.setPadding(
            padding, 0, if (tabsName.size == 1) 0 else DisplayUtils.dpToPx(10f), 0
        )
        this.setNormalColor(0xFF999999.toInt())
        this.setSelectedColor(0xFF333333.toInt())

        // The lambda captures this title's position, so each title switches to its own tab.
        this.setOnClickListener {
            onTabClicked(
                fragment,
                position,
                tabsName,
                info,
                helper,
                it
            )
        }
    }

    companion object {
        /**
         * The fragment switches its content before the helper's selection moves, and selectTab is
         * called with false. A fast repeat click is tracked but returns before either step. Any
         * exception is logged and does not escape the click handler.
         */
        private fun onTabClicked(
            fragment: ChapterListFragment,
            position: Int,
            tabsName: Array<String>,
            info: AllPracticeLiveCourseInfo?,
            helper: ChapterTabHelper,
            view: View
        ) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return

                fragment.switchTab(position, tabsName, info)
                helper.selectTab(position, false)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

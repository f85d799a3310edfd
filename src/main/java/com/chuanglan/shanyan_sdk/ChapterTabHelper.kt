/*
 * Holds one indicator, set by attach, and feeds it the same calls a pager would make. Before
 * attach is called, selectTab does nothing.
 */
package com.chuanglan.shanyan_sdk

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Drives a tab indicator that has no pager behind it: selecting a tab moves the indicator there.
 */
class ChapterTabHelper {
    private var indicator: MagicIndicator? = null

    fun attach(indicator: MagicIndicator) {
        this.indicator = indicator
    }

    fun selectTab(index: Int, smooth: Boolean) {
        indicator?.apply {
            // With smooth, the state passes through settling before the selection, as during a
            // pager scroll. Offset 0 then puts the indicator exactly on index, and idle ends the
            // scroll.
            if (smooth) onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING)
            onPageSelected(index)
            onPageScrolled(index, 0f, 0)
            onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
        }
    }
}

/*
 * Supplies the tab strip for the category pager: one indicator drawable and one scaling title view
 * per category. Count and text are read from the shared Ref holder on each call, so they follow
 * whatever array the fragment has stored in it. Tapping a title moves the fragment's ViewPager to
 * that title's index, after the click is tracked and rapid repeat taps are dropped.
 */
package com.norretor.collegelive.ui.main.find

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.norretor.collegelive.R
import com.norretor.collegelive.view.CommonPagerIndicator
import com.norretor.collegelive.view.ScaleTransitionPagerTitleView
import kotlin.jvm.internal.Ref

class CategoryNavigatorAdapter(
    private val titles: Ref.ObjectRef<Array<String>>,
    private val fragment: FindFragment
) : CommonNavigatorAdapter() {

    override fun getIndicator(context: Context): IPagerIndicator {
        return CommonPagerIndicator(context).apply {
            mode = 4
            setIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.icon_find_tab_bg))
            // Offsets are given in dp and converted to pixels; the y offset is negated, so it ends
            // up as -6dp.
            xOffset = DisplayUtils.dpToPx(2F).toFloat()
            yOffset = -DisplayUtils.dpToPx(6F).toFloat()
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(context).apply {
            text = titles.element[index]
            textSize = 20F
            // With textSize 20 and minScale 0.85, the smallest scaled size is 17.
            minScale = 0.85F
            normalColor = Color.parseColor("#FF606060")
            selectedColor = Color.parseColor("#FF191919")
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    // Tracking runs before the fast-click check, so taps that are then dropped are
                    // still recorded.
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener

                    // The index is captured per title view, so each tab switches to its own page;
                    // any exception is logged rather than thrown.
                    fragment.getFindBinding().viewPager.currentItem = index
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }
    }

    /**
     * Taken from the same array the pager adapter counts, so both always report the same number of
     * tabs.
     */
    override fun getCount(): Int = titles.element.size
}

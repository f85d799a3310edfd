/*
 * Builds a tabbed screen in which a ViewPager of child fragments is linked to a MagicIndicator tab
 * strip, with an optional title bar and divider above them. Subclasses supply the title, the tab
 * names and one fragment per position. initView sets up the pager and the navigator, then ties
 * them together with ViewPagerHelper. An ExposureTracker is given the tab title views; it is
 * checked on every scroll and is paused or resumed as the fragment is hidden, shown, paused or
 * resumed.
 */
package com.norretor.collegelive.base

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.FragmentBaseTabBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.norretor.collegelive.R
import com.norretor.collegelive.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

abstract class BaseTabFragment : BaseFragment<FragmentBaseTabBinding>(R.layout.fragment_base_tab) {
    lateinit var mTabsName: Array<String>
    private var visibilityHelper: ExposureTracker? = null
    /**
     * When not empty, this must hold one id per tab, indexed by position; e.g. [10, 20] gives page
     * 1 the id 20. FragmentPagerAdapter uses the id to find a page fragment it already made.
     */
    var itemIds: MutableList<Long> = ArrayList()
    open var isAdjustMode: Boolean = true

    override fun initView() {
        try {
            // A null or empty title hides the whole title layout instead of showing a blank bar.
            if (TextUtils.isEmpty(provideTitle())) {
                binding.contentLayout.root.visibility = View.GONE
            } else {
                binding.contentLayout.setTitleText(provideTitle())
            }

            // Must be set before the adapters below, because both of their getCount methods read
            // mTabsName.
            mTabsName = provideTabNames()
            binding.divider.visibility = if (shouldShowBar()) View.VISIBLE else View.GONE

            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the page on screen reaches the resumed state.
            binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, 1) {
                override fun getItemId(position: Int): Long {
                    return if (itemIds.isEmpty()) super.getItemId(position) else itemIds[position]
                }
                override fun getCount(): Int = mTabsName.size
                override fun getItem(position: Int): Fragment = createPageFragment(position)
                override fun getPageTitle(position: Int): CharSequence {
                    return mTabsName[position]
                }
            }
            // Keeps every page alive, so moving between tabs does not destroy and rebuild page
            // views.
            binding.viewPager.offscreenPageLimit = mTabsName.size

            // Without adjust mode the strip wraps its content, so the tabs keep their natural
            // widths rather than being stretched to fill the row.
            if (!isAdjustMode) {
                binding.magicIndicator.layoutParams = (binding.magicIndicator.layoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            val views = ArrayList<View>()
            val commonNavigator = object : CommonNavigator(context) {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    try {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        // Re-checks the tracked title views on each scroll step, since tabs move
                        // while the pager is swiped.
                        visibilityHelper?.check()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

            }.apply {
                adjustMode = this@BaseTabFragment.isAdjustMode
                adapter = object : CommonNavigatorAdapter() {
                    override fun getIndicator(context: Context): IPagerIndicator {
                        return createIndicator(context)
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val titleView = createTabTitleView(context, index)
                        if (titleView is View) {
                            // Collects every title view the navigator creates, so the tracker
                            // built below works on the same list.
                            views.add(titleView)
                        }
                        return titleView
                    }

                    override fun getTitleWeight(context: Context, index: Int): Float {
                        return getTabWeight(index)
                    }

                    override fun getCount(): Int = mTabsName.size
                }
            }
            binding.magicIndicator.navigator = commonNavigator
            visibilityHelper = ExposureTracker(this, views).apply {
                start()
            }
            // Done last, after the navigator is set, so pager scrolls and page changes drive the
            // indicator.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun getTabWeight(index: Int): Float {
        return 1f
    }

    fun shouldShowBar(): Boolean {
        return false
    }

    /**
     * The height is given in dp and converted to pixels. The divider's layout params must be
     * LinearLayout.LayoutParams; otherwise the cast throws, and the error is logged with the bar
     * left unchanged.
     */
    fun showBar(height: Float, color: Int) {
        try {
            binding.divider.layoutParams = (binding.divider.layoutParams as LinearLayout.LayoutParams).apply {
                this.height = DisplayUtils.dpToPx(height)
            }
            binding.divider.setBackgroundColor(color)
            binding.divider.visibility = View.VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    abstract fun provideTitle(): String?

    abstract fun provideTabNames(): Array<String>

    abstract fun createPageFragment(position: Int): Fragment

    open fun createIndicator(context: Context) : IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // In exact mode the line keeps the fixed 54dp width set below, whatever the width of
            // the tab text.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = DisplayUtils.dpToPx(3f).toFloat()
            lineWidth = DisplayUtils.dpToPx(54f).toFloat()
            roundRadius = DisplayUtils.dpToPx(2f).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(-1303260)
        }
    }

    open fun createTabTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(context).apply {
            text = mTabsName[index]
            textSize = 16f
            normalColor = -10066330
            selectedColor = -13487566
            setOnClickListener { view ->
                try {
                    // The click is reported before the fast-click check, so repeated taps are
                    // still tracked even when they do not switch pages.
                    ClickTracker.trackClick(view)
                    // Ignore repeated clicks in quick succession
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    binding.viewPager.currentItem = index
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        try {
            // Hiding pauses the tracker and showing resumes it, keeping tracking in step with what
            // is on screen.
            if (hidden) {
                visibilityHelper?.pause()
            } else {
                visibilityHelper?.resume()
            }
            super.onHiddenChanged(hidden)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            // A hidden fragment was already paused in onHiddenChanged, so only a visible one
            // pauses here.
            if (!isHidden) {
                visibilityHelper?.pause()
            }
            super.onPause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Stays paused while hidden; onHiddenChanged resumes it once the fragment is shown.
            if (!isHidden) {
                visibilityHelper?.resume()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Builds a two-tab replay page on top of the tab base class, where position 0 and position 1 each
 * host a BiggieLivePlayBackListFragment told apart by a boolean argument. initView shows the title
 * bar, sets the tab strip height and, when the fragment has arguments, opens a dialog from three
 * string entries. Hide and show changes are stored and passed on to every attached list fragment.
 * Tab clicks move the pager. Every lifecycle override logs exceptions rather than rethrowing them.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.norretor.collegelive.base.BaseTabFragment
import com.norretor.collegelive.ui.main.home.liveplay.BiggieLivePlayBackListFragment
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.view.ColorBoldPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import androidx.core.os.bundleOf

class BiggieLivePlayBackFragment : BaseTabFragment() {

    /**
     * Holds the last value passed to onHiddenChanged, and is set even when the fragment is not yet
     * added.
     */
    var hidden = false

    /**
     * Bundle keys that initView reads to fill the dialog's picture, title and body.
     */
    companion object {
        const val DIALOG_PIC_URL_KEY = "DIALOG_PIC_URL"
        const val DIALOG_TITLE_KEY = "DIALOG_TITLE"
        const val DIALOG_CONTENT_KEY = "DIALOG_CONTENT"
    }

    private val title = "大咖课程回放"

    /**
     * The order here fixes the meaning of each index: 0 is the full list and 1 is the VIP list,
     * which createPageFragment and the click tracking in createTabTitleView both depend on.
     */
    override fun provideTabNames(): Array<String> {
        return arrayOf("全部回放 ", "VIP专区 ")
    }

    override fun initView() {
        try {
            super.initView()
            val b = binding
            b.contentLayout.container.visibility = View.VISIBLE
            b.contentLayout.setShowContainer(true)


            // Reassigning the changed layoutParams makes the tab strip lay out again at a fixed
            // height of 40dp.
            val lp = b.tabs.layoutParams
            lp.height = DisplayUtils.dpToPx(40f)
            b.tabs.layoutParams = lp
            // The dialog opens only when an arguments bundle exists, and a missing key gives an
            // empty string rather than null.
            arguments?.let {
                val picUrl = it.getString(DIALOG_PIC_URL_KEY) ?: ""
                val title = it.getString(DIALOG_TITLE_KEY) ?: ""
                val content = it.getString(DIALOG_CONTENT_KEY) ?: ""
                DialogUtil.showStandardDialog(activity, picUrl, title, content)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun provideTitle(): String = title

    // The two list pages load their own replays.
    override fun loadData() {}

    /**
     * createTabTitleView indexes this array by tab position, so it needs an entry for every index
     * the base class asks for.
     */
    private fun getTabsName(): Array<String> = mTabsName

    override fun applyMargins() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        try {
            super.onHiddenChanged(hidden)
            if (activity != null)
                // Runs on every change while an activity is attached, before the isAdded check.
                StatusBarHelper.setDark(activity, true)
            this.hidden = hidden
            // Returns before childFragmentManager is touched when the fragment is not attached.
            if (!isAdded) {
                return
            }
            val list = childFragmentManager.fragments
            if (list.isNotEmpty()) {
                list.forEach {
                    // Only list pages receive the hidden flag, and any other child fragments are
                    // skipped.
                    if (it is BiggieLivePlayBackListFragment)
                        it.onHiddenChanged(hidden)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }



    override fun createPageFragment(position: Int): Fragment {
        return activity?.let {
            // Creates the page through the fragment factory with the activity's class loader, and
            // falls back to a plain empty Fragment when there is no activity.
            childFragmentManager.fragmentFactory.instantiate(it.classLoader, BiggieLivePlayBackListFragment::class.java.name).apply {
                // EXTRA_TYPE is false only for position 0, so position 1 or any higher position
                // gets true.
                arguments = position.let { bundleOf("EXTRA_TYPE" to (it != 0)) }
            }
        } ?: Fragment()
    }

    override fun createTabTitleView(context: Context, index: Int): IPagerTitleView {
        val view = ColorBoldPagerTitleView(context)
        view.text = getTabsName()[index]
        view.setTextSize(16f)
        // The colors are packed ARGB ints, and they are negative because the top bit of the alpha
        // byte is set.
        view.setNormalColor(-6710887)
        view.setSelectedColor(-13421773)
        view.setOnClickListener {
            try {
                ClickTracker.trackClick(it)
                // A fast repeat click returns before the pager switches, so nothing is reported
                // for it.
                if (ClickGuard.isFastClick(it)) {
                    return@setOnClickListener
                }
                binding.viewPager.currentItem = index
                // 仅 VIP 专区标签上报点击事件
                if (index == 1) {
                    EventTracker.onEvent(this, "home_starLiving_playBackVC_VIPbtn_click", true)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        return view
    }

    override fun createIndicator(context: Context): IPagerIndicator {
        val ip = LinePagerIndicator(context)
        // MODE_EXACTLY keeps the line at the fixed 27dp width below, whatever the title's width.
        ip.setMode(LinePagerIndicator.MODE_EXACTLY)
        ip.setLineHeight(DisplayUtils.dpToPx(3f).toFloat())
        ip.setLineWidth(DisplayUtils.dpToPx(27f).toFloat())
        ip.setRoundRadius(DisplayUtils.dpToPx(3f).toFloat())
        // The start and end interpolators differ, so the line's two ends move at different speeds
        // while it slides between tabs.
        ip.setStartInterpolator(AccelerateInterpolator())
        ip.setEndInterpolator(DecelerateInterpolator(2.0f))
        ip.setColors(-61439)
        return ip
    }
}

/** The tab strip, as this page's version of fragment_base_tab names it. */
private val FragmentBaseTabBinding.tabs: View
    get() = magicIndicator

/** The title bar's view, as this page's version of the title layout names it. */
private val ItemTitleLayoutBinding.container: View
    get() = root

/** Shows or hides the title bar. */
private fun ItemTitleLayoutBinding.setShowContainer(show: Boolean) {
    // GONE removes the title bar from layout instead of keeping its space.
    root.visibility = if (show) View.VISIBLE else View.GONE
}

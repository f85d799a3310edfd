/*
 * Shows one author's circle home page: it reads the author id from the fragment arguments, sets up
 * a collapsing header and a four-tab pager, then requests the author's home data. loadData runs
 * these steps in order. A successful response goes to bindAuthorInfo. A null author record or a
 * failed request goes to showEmptyOrError, whose retry handler runs loadSocialCircle again. The
 * avatarUrl field links the two outcomes: once a bind has stored an avatar, the error path no
 * longer shows the retry view. Most methods catch any exception and pass it to ExceptionLogger
 * instead of rethrowing it.
 */
package com.norretor.collegelive.ui.main.circle

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.StatusBarHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import androidx.core.os.bundleOf
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.core.content.ContextCompat
import com.chuanglan.shanyan_sdk.zc2
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.AuthorDataBean
import com.norretor.collegelive.data.SocialCircleList
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.view.ColorBoldPagerTitleView
import com.google.android.material.appbar.AppBarLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BiggieHomeFragment : BaseFragment<zc2>(R.layout.fragment_biggie_home) {

  /**
   * Starts as an empty string, but becomes null if the arguments hold neither id key. In that case
   * the request sends an empty authorId.
   */
  private var authorId: String? = ""
  /**
   * Set only by bindAuthorInfo. showEmptyOrError reads it to decide whether to offer a retry.
   */
  private var avatarUrl: String? = null


  override fun loadData() {
    try {
      // pageSize, pageName and pageCategory are inherited from BaseFragment. They are set here
      // before the request that sends pageSize.
      pageSize = 20
      EventTracker.onEvent(this, "circle_homepage_show")
      CommonUtils.reportClickLog("livemobile_circle_homepage_show")

      // The id is read before the pager and the request are set up, because both use authorId.
      arguments?.let { bundle ->
        authorId = bundle.getString("EXTRA_ID")
        // Fall back to the plain "id" key when no author id was passed
        if (authorId.isNullOrEmpty()) {
          authorId = bundle.getString("id")
        }
        pageName = authorId
        pageCategory = "5"
      }

      // The header and tabs are built before loadSocialCircle, so the response callbacks find the
      // views they change already set up.
      setupAppBarListener()
      setupViewPager()
      loadSocialCircle()
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  override fun onReset() {

  }

  private fun setupAppBarListener() {
    try {
      binding.G.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

        // Holds the scroll distance from the previous callback, stored as a positive number, so
        // each callback compares against the last position rather than the current one.
        private var previousOffset = 0
        private var scrollThreshold = 0

        init {
          try {
            // Threshold is 120dp minus the value from DisplayUtils.getStatusBarHeight(); if the conversion throws, it stays
            // 0.
            scrollThreshold = DisplayUtils.dpToPx(120f) - DisplayUtils.getStatusBarHeight()
          } catch (e: Exception) {
            ExceptionLogger.log(e)
          }
        }

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
          try {
            // verticalOffset is zero or negative as the bar collapses, so negating it gives a
            // distance of zero or more.
            val scrollDistance = -verticalOffset
            val hasValidScroll = previousOffset >= scrollThreshold && scrollDistance != 0

            // When the previous distance is below the threshold, or the bar is fully expanded, the
            // header fades toward light. Between one and two thresholds it switches to the dark
            // arrow and a dark status bar. At two thresholds or more neither branch runs and
            // nothing changes.
            when {
              !hasValidScroll -> {
                binding.M.G.setImageResource(R.drawable.arrow_left_white)
                StatusBarHelper.setDark(activity, false)
                // For example, with a threshold of 300 px and a distance of 150, progress is 0.5.
                // A distance above 300 is clamped to 1.
                val progress = scrollDistance.coerceAtMost(scrollThreshold) * 1.0f / scrollThreshold
                binding.M.P.alpha = progress
                // With the same numbers, 150 * 255 / 300 = 127. Shifting that into the top byte
                // gives 0x7F000000, so the value passed to j2 is 0x7FFFFFFF.
                val colorProgress = scrollDistance.coerceAtMost(scrollThreshold) * 255 / scrollThreshold
                val alpha = colorProgress shl 24
                binding.M.j2(0xFFFFFF or alpha)
              }

              previousOffset < scrollThreshold * 2 -> {
                binding.M.G.setImageResource(R.drawable.arrow_left_black)
                StatusBarHelper.setDark(activity, true)
              }
            }

            previousOffset = scrollDistance
          } catch (e: Exception) {
            ExceptionLogger.log(e)
          }
        }
      })


      // Starts fully transparent to match the expanded state, before any offset callback has run.
      binding.M.P.alpha = 0f
      binding.M.j2(Color.TRANSPARENT)
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  private fun bindAuthorInfo(info: AuthorDataBean) {
    try {
      with(binding) {
        O.text = info.name
        M.u2(info.name)
        // A null name becomes an empty title rather than null.
        pageTitle = info.name ?: ""
        ImageLoader.loadImage(J, context, info.identityTag)
        // Storing a non-empty avatar here stops later error screens from showing the retry view.
        avatarUrl = info.avatar
        ImageLoader.loadAvatar(I, context, info.avatar, com.norretor.collegelive.R.drawable.icon_avatar)
      }
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  private fun setupViewPager() {
    try {
      val titles = arrayOf("帖子", "收藏", "评论", "点赞")

      // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode.
      binding.R.adapter = object : FragmentPagerAdapter(childFragmentManager, 1) {
        override fun getItem(position: Int): Fragment {
          // Each page gets the author id as it is when the page is created. Tab positions 0 to 3
          // map to FRAGMENT_TYPE 6 to 9.
          return SocialCircleSingleFragment().apply {
            arguments = bundleOf(
              "EXTRA_ID" to this@BiggieHomeFragment.authorId,
              "FRAGMENT_TYPE" to when (position) {
                0 -> 6
                1 -> 7
                2 -> 8
                else -> 9
              }
            )
          }
        }

        override fun getCount() = titles.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
      }
      // A limit of 4 covers every neighbour of any of the four pages, so no page is destroyed when
      // the user switches tabs.
      binding.R.offscreenPageLimit = 4

      val commonNavigator = CommonNavigator(context).apply {
        // Adjust mode spreads the four titles evenly across the navigator's width.
        isAdjustMode = true
        adapter = BiggieTabAdapter(titles, this@BiggieHomeFragment)
      }
      binding.L.navigator = commonNavigator
      // Binding the indicator to the pager keeps the tab highlight in step with swipes.
      ViewPagerHelper.bind(binding.L, binding.R)
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  class BiggieTabAdapter(
    private val titles: Array<String>,
    private val fragment: BiggieHomeFragment
  ) : CommonNavigatorAdapter() {
    override fun getCount() = titles.size

    override fun getIndicator(context: Context): IPagerIndicator {
      return LinePagerIndicator(context).apply {
        // MODE_EXACTLY draws the underline at the fixed 27 dp width instead of matching the title
        // width.
        mode = LinePagerIndicator.MODE_EXACTLY
        lineHeight = DisplayUtils.dpToPx(3f).toFloat()
        lineWidth = DisplayUtils.dpToPx(27f).toFloat()
        roundRadius = DisplayUtils.dpToPx(2f).toFloat()
        startInterpolator = AccelerateInterpolator()
        endInterpolator = DecelerateInterpolator(2.0f)
        setColors(-61439)
      }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
      return ColorBoldPagerTitleView(context).apply {
        text = titles[index]
        textSize = 16f
        normalColor = -6710887
        selectedColor = -13421773
        setOnClickListener {
          onTabClick(fragment, index, it)
        }
      }
    }

    companion object {
      /**
       * Static so the click lambda can pass in the fragment and index. The pager switches before
       * the analytics event fires, and a click rejected by isFastClick does neither.
       */
      fun onTabClick(fragment: BiggieHomeFragment, i: Int, view: View?) {
        try {
          ClickTracker.trackClick(view)
          if (ClickGuard.isFastClick(view)) {
            return
          }
          with(fragment) {
            binding.R.currentItem = i
            when (i) {
              2 -> {
                EventTracker.onEvent(this, "circle_hp_commentBtn_click", true)
              }

              3 -> {
                EventTracker.onEvent(this, "circle_hp_praiseBtn_click", true)
              }

              1 -> {
                EventTracker.onEvent(this, "circle_hp_collectBtn_click", true)
              }

              0 -> {
                EventTracker.onEvent(this, "circle_hp_postsBtn_click", true)
              }
            }
          }
        } catch (e: Exception) {
          ExceptionLogger.log(e)
        }
      }
    }
  }

  private fun showEmptyOrError(isEmpty: Boolean) {
    try {
      binding.apply {
        // The same view serves both states. Only the text and the top drawable change with
        // isEmpty.
        P.text = if (isEmpty) "暂无数据" else "网络信号差，加载失败啦"
        context?.let { ctx ->
          P.setCompoundDrawables(
            null,
            ContextCompat.getDrawable(
              ctx,
              if (isEmpty) com.norretor.collegelive.R.drawable.icon_data_empty
              else com.norretor.collegelive.R.drawable.icon_network_error
            )?.apply { setBounds(0, 0, minimumWidth, minimumHeight) },
            null,
            null
          )
        }
        K.visibility = View.VISIBLE
        M.j2(Color.WHITE)
        M.G.setImageResource(com.norretor.collegelive.R.drawable.arrow_left_black)

        // The retry view appears only while no avatar has been bound, meaning the author header
        // never loaded.
        if (TextUtils.isEmpty(avatarUrl)) {
          Q.visibility = View.VISIBLE
          Q.setOnClickListener { view ->
            try {
              ClickTracker.trackClick(view)
              if (ClickGuard.isFastClick(view)) {
                return@setOnClickListener
              }
              // The request is asynchronous, so hideLoadingState runs right away and does not wait
              // for its result.
              loadSocialCircle()
              hideLoadingState()
            } catch (e: Exception) {
              ExceptionLogger.log(e)
            }
          }
        }
      }
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  /**
   * Reverses showEmptyOrError: it hides both the state view and the retry view, and restores the
   * transparent header, white arrow and light status bar.
   */
  private fun hideLoadingState() {
    try {
      binding.apply {
        M.j2(Color.TRANSPARENT)
        K.visibility = View.GONE
        Q.visibility = View.GONE
        M.G.setImageResource(com.norretor.collegelive.R.drawable.arrow_left_white)
        activity?.let { StatusBarHelper.setDark(it, false) }
      }
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  private fun loadSocialCircle() {
    try {
      // Each call restarts at the first page, so a retry repeats the original request.
      pageNum = 1
      AutoRequest.params {
        try {
          put("pageNo", pageNum)
          put("pageSize", pageSize)
          put("authorId", authorId ?: "")
        } catch (e: Exception) {
          ExceptionLogger.log(e)
        }
      }.getAuthHome({ list: SocialCircleList ->
        try {
          // A response with no author record is shown as the empty state, not as a load failure.
          if (list.authorData == null) {
            showEmptyOrError(true)
            return@getAuthHome
          }
          // The error or empty views are cleared before the author fields are filled.
          hideLoadingState()
          bindAuthorInfo(list.authorData!!)
        } catch (e: Exception) {
          ExceptionLogger.log(e)
        }
      }, { _: Throwable ->
        try {
          // Any request error is shown as the network-failure state.
          showEmptyOrError(false)
        } catch (e: Exception) {
          ExceptionLogger.log(e)
        }
      }, false, false)
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}

/*
 * Shows a home-page strip of social circle posts as a custom RelativeLayout, one inflated row per
 * post, plus a "more" link. setData clears the strip, rebuilds the rows through setCircleInfo, and
 * then creates an ExposureTracker over the new row views on a posted callback, after the rows have
 * been added. Row and "more" clicks all go through click tracking, a fast-click guard and a login
 * check before they log analytics and navigate. Callers then drive the tracker with checkExposure
 * to resume it and reportExposure to stop it. Every step catches its own exceptions and logs them,
 * so failures leave the view partly built but do not crash.
 */
package com.norretor.collegelive.ui.main.home.module

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.ItemHomeCircleBinding
import com.chuanglan.shanyan_sdk.ItemHomeCircleListBinding
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.UnicodeStringUtils
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.data.SocialCircleList
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.circle.SocialCircleDetailFragment
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.business.LoginUtils.checkLoginFromActivity
import com.norretor.collegelive.utils.expandfun.NavKt
import com.umeng.analytics.MobclickAgent
import java.util.UUID

class HomeCircle(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Replaced on each setData call, even when the strip is then hidden. Row click handlers
     * dereference it with !!, so a null fragment makes a row click throw, and that exception is
     * caught and logged.
     */
    private var fragment: HomeFragment? = null
    /**
     * If inflation fails, this stays uninitialized and later uses of it throw. The surrounding try
     * blocks catch and log those exceptions.
     */
    private lateinit var binding: ItemHomeCircleBinding

    init {
        try {
            binding = DataBindingUtil.inflate(
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.item_home_circle,
                this,
                true
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Pass init = true to build the tracker without starting it, so the first exposure start can
     * come later through checkExposure.
     */
    fun setData(fragment: HomeFragment?, list: List<SocialCircleList>?, init: Boolean = false) {
        try {
            this.fragment = fragment
            // Returns before clearing, so rows from an earlier call stay in the layout but are
            // hidden along with the whole view.
            if (list.isNullOrEmpty() || !Constants.AppState.isHomeBannerShown) {
                visibility = GONE
                return
            }
            // The old rows are removed and the previous tracker stopped before rebuilding, so
            // repeated calls neither duplicate rows nor leave a tracker watching detached views.
            binding.llCircle.removeAllViews()
            exposureHelper?.stop()
            val listExposeView = mutableListOf<View>()
            this.visibility = VISIBLE
            binding.tvMore.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // The click is tracked before the guard, so rapid repeat taps are still
                    // recorded but do nothing else.
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    (context as? Activity)?.let { activity ->
                        activity.checkLoginFromActivity {
                            try {
                                CommonUtils.reportClickLog("livemobile_hotcircle_more")
                                // Switches MainActivity to the circle tab, passing "4".
                                App.instance.findActivity(MainActivity::class.java)?.switchTab(MainActivity.TabEnum.CIRCLE, "4")
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            list.forEachIndexed { index, socialCircleList ->
                val homeCircle = DataBindingUtil.inflate<ItemHomeCircleListBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_home_circle_list,
                    binding.llCircle,
                    true
                )
                listExposeView.add(homeCircle.root)
                // Position is 1-based, so index 0 becomes "1", which produces analytics names such
                // as livemobile_hotcircle_1.
                setCircleInfo(socialCircleList, homeCircle, (index + 1).toString())
            }
            // build the exposure helper once the items have been added
            binding.tvMore.post {
                try {
                    // This reads the setData parameter. With no fragment the tracker becomes null,
                    // and checkExposure and reportExposure then do nothing.
                    exposureHelper = if (fragment != null) ExposureTracker(fragment, listExposeView) else null
                    if (!init) {
                        exposureHelper?.start()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setCircleInfo(data: SocialCircleList, homeCircle: ItemHomeCircleListBinding, position: String) {
        try {
            // When authorData is null, the avatar and name keep whatever the inflated layout
            // shows.
            data.authorData?.run {
                ImageLoader.loadImage(homeCircle.ivAvatar, context, avatar, R.drawable.icon_avatar)
                homeCircle.tvName.text = name
            }
            data.themeData?.run {
                // Uses the title unless it is null or empty, in which case it falls back to
                // content. The chosen text is unescaped and then trimmed.
                homeCircle.tvContent.text = UnicodeStringUtils.unescape(if (TextUtils.isEmpty(title)) content else title).trim()
                homeCircle.tvTime.text = publishDate
                // The tag carries the shown text, the row binding's class name, the theme id or ""
                // and a new random UUID for each bind.
                homeCircle.root.setTag(R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(homeCircle.tvContent.text.toString(), ItemHomeCircleListBinding::class.java.canonicalName, data.themeData?.id ?: "", uuid = UUID.randomUUID().toString()))
                ImageLoader.loadRoundImage(homeCircle.ivImage, context, firstImg, R.drawable.icon_home_circle_default)
                // The listener is set only inside this block, so rows without themeData cannot be
                // clicked.
                homeCircle.root.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        (context as? Activity)?.let { activity ->
                            activity.checkLoginFromActivity {
                                try {
                                    MobclickAgent.onEvent(fragment!!.context, "live_circle_hotpage_click", mapOf("position" to position))
                                    CommonUtils.reportClickLog("livemobile_hotcircle_$position")
                                    // A VIP post opens the gold card dialog for any user whose
                                    // vipStatus is not 1, instead of opening the post.
                                    if (data.themeData!!.isVip && App.instance.user.vipStatus != 1) {
                                        GoldCardUtils.showGoldCardDialog(fragment!!)
                                    } else if (!TextUtils.isEmpty(data.themeData!!.id)) {
                                        fragment?.let { with(NavKt) { it.startContainerFromFragmentWithPairs(SocialCircleDetailFragment::class.java.canonicalName, "EXTRA_ID" to data.themeData!!.id) } }
                                        // The tab switch is delayed 500 ms so it runs after the
                                        // detail container has been started.
                                        ScopeUtils.doInMainThread(500L) {
                                            try {
                                                App.instance.findActivity(MainActivity::class.java)?.switchTab(MainActivity.TabEnum.CIRCLE, "2")
                                            } catch (e: Exception) {
                                                ExceptionLogger.log(e)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private var exposureHelper: ExposureTracker? = null

    /**
     * Resumes exposure tracking for the current rows, if a tracker exists.
     */
    fun checkExposure() {
        try {
            exposureHelper?.resume()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Stops the current tracker. setData also stops it before rebuilding.
     */
    fun reportExposure() {
        try {
            exposureHelper?.stop()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Builds a beginner-course card from a CourseBeginnerInfo each time bind runs, throwing away the
 * previous children and rebuilding an icon, a two-line title column and a gradient button inside
 * one horizontal row. Tapping anywhere on the row opens a mini program through App. Each visible
 * bind also tags the view with a fresh TrackEventData and, 600 ms later, replaces the
 * ExposureTracker that watches this view. The host is expected to forward pause, resume and stop
 * to that tracker. The animated flag survives rebinds, so ja.b is applied at most once per view
 * instance.
 */
package com.norretor.collegelive.ui.main.center.module

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.ja
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CourseBeginnerInfo
import com.norretor.collegelive.ui.main.center.CourseListFragment
import com.noober.background.drawable.DrawableCreator
import java.util.UUID

/**
 * 新手课程卡片
 */
class CourseBeginner constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set only after a bind that reaches the build step, so binds with show false do not use up
     * the one-time ja.b call.
     */
    private var animated = false
    /**
     * Replaced by restartTracking after every visible bind. It stays null when no fragment was
     * passed, and then pause, resume and stop do nothing.
     */
    private var exposureTracker: ExposureTracker? = null

    fun bind(fragment: CourseListFragment?,data: CourseBeginnerInfo) {
        try {
            // 若没有则隐藏当前view
            if (data.show.not()) {
                visibility = GONE
                return
            }
            visibility = VISIBLE
            // Clearing first keeps repeated binds from stacking several cards. The old tracker is
            // stopped before a new one is scheduled.
            removeAllViews()
            exposureTracker?.stop()

            val beginnerFrame = LinearLayout(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
                setBackgroundColor(0xFFFCF4F4.toInt())
                gravity = Gravity.CENTER_VERTICAL
                DisplayUtils.dpToPx(20f).let {
                    setPadding(it, it, it, it)
                }
                orientation = LinearLayout.HORIZONTAL
            }

            // 左侧课程符号
            ImageView(beginnerFrame.context).apply {
                layoutParams = LinearLayout.LayoutParams(DisplayUtils.dpToPx(48f),DisplayUtils.dpToPx(42f))
                ImageLoader.loadImage(this, context, data.symbolUrl)
                beginnerFrame.addView(this)
            }

            // 课程标题
            LinearLayout(beginnerFrame.context).apply titleLayout@{
                // Width 0 with weight 1 lets the title column fill the space left between the 48
                // dp icon and the button, so long texts are ellipsized instead of pushing the
                // button out.
                layoutParams = LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT,1f)
                orientation = LinearLayout.VERTICAL
                DisplayUtils.dpToPx(10f).let {
                    // This must follow the layoutParams assignment above, because
                    // updateLayoutParams casts the current params and there are none on a fresh
                    // view.
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = it
                        marginEnd = it
                    }
                }

                TextView(context).apply {
                    setTextColor(0xFF222222.toInt())
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    textSize = 16f
                    text = data.title
                    FontApplier.setFont(this, R.font.source_han_sans_cn_medium)
                    this@titleLayout.addView(this)
                }

                TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        topMargin = DisplayUtils.dpToPx(10f)
                    }
                    setTextColor(0xFF222222.toInt())
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    textSize = 14f
                    text = data.subTitle
                    this@titleLayout.addView(this)
                }

                beginnerFrame.addView(this)
            }

            // 右侧按钮文案
            TextView(beginnerFrame.context).apply {
                layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }

                background = DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(16f).toFloat())
                    .setGradientColor(0xFFFF1718.toInt(), 0xFFFC5837.toInt())
                    .setGradientAngle(180)
                    .build()

                setPadding(DisplayUtils.dpToPx(15f), DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(15f), DisplayUtils.dpToPx(8f))
                gravity = Gravity.CENTER
                textSize = 14f
                setTextColor(Color.WHITE)
                // A null buttonUrl falls back to the fixed label.
                text = data.buttonUrl ?: "立即入群"
                FontApplier.setFont(this, R.font.source_han_sans_cn_medium)
                beginnerFrame.addView(this)
            }

            // The listener sits on the whole row, not on the button alone.
            beginnerFrame.setOnClickListener {
                openMiniProgram(data, it)
            }

            if (animated.not()){
                ja.b(beginnerFrame, FastOutSlowInInterpolator(),500L)
            }
            animated = true
            addView(beginnerFrame)

            // A new id on every visible bind, so each rebind is reported as a separate event. A
            // null title is tagged as an empty string.
            val eventId = UUID.randomUUID().toString()
            setTag(R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(data.title ?: "","CourseBeginner","",null,eventId))

            // 记录元素出现事件
            postDelayed({ restartTracking(fragment)},600L)

        } catch (e: Exception) {
            // Any failure is logged rather than thrown, so a card may be left partly built.
            ExceptionLogger.log(e)
        }
    }

    /**
     * Runs 600 ms after bind through postDelayed. It creates a tracker only when a fragment is
     * given, and that tracker watches this single view.
     */
    private fun restartTracking(fragment: CourseListFragment?) {
        try {
            exposureTracker = fragment?.let { ExposureTracker(it, listOf(this)) }
            exposureTracker?.start()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Like stopTracking and resumeTracking, this only forwards to the current tracker and logs any
     * exception.
     */
    fun pauseTracking() {
        try {
            exposureTracker?.pause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun stopTracking() {
        try {
            exposureTracker?.stop()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun resumeTracking() {
        try {
            exposureTracker?.resume()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object{
        /**
         * The click is recorded before the fast-click check, so rapid taps that are ignored are
         * still tracked.
         */
        private fun openMiniProgram(data: CourseBeginnerInfo, it:View) {
            try {
                ClickTracker.trackClick(it)
                if (ClickGuard.isFastClick(it)) {
                    return
                }
                App.instance.openMiniProgram(data.miniProgramId, data.miniProgramPath, data.linkType, data.thirdPartyName)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

/*
 * Shows the first item of a new-course list as a top card and passes the whole bean to a bottom
 * list view for the other items. The layout starts hidden. loadData fills the card's image, title,
 * section count and click routing, then builds an exposure tracker in a posted callback and starts
 * it only when isHidden is false. resumeExposure and pauseExposure forward to both the top tracker
 * and the bottom list, so the host calls them as the page's visibility changes. Each step catches
 * and logs its own exceptions instead of throwing.
 */
package com.norretor.collegelive.ui.main.find.module

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.LayoutFindNewCourseBinding
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.EventTracker
import com.norretor.collegelive.R
import com.norretor.collegelive.data.FindItemBean
import com.norretor.collegelive.data.FindNewCourseBean
import com.norretor.collegelive.ui.main.find.FindFragment
import com.norretor.collegelive.utils.expandfun.NavKt.routeToPage
import java.util.UUID

/**
 * 发现页的新课模块
 */
class FindNewCourse(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private lateinit var binding: LayoutFindNewCourseBinding
    /**
     * Tracker for the current top card; it is replaced on each loadData and is null until the
     * posted callback builds it.
     */
    private var exposureTracker: ExposureTracker? = null

    init {
        try {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_find_new_course, this, true)
            // Hidden until loadData finds at least one item.
            this.visibility = GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun loadData(fragment: FindFragment?, newCourse: FindNewCourseBean, isHidden: Boolean = false) {
        try {
            // A null or empty list hides the whole module and returns early.
            if (newCourse.dataList.isNullOrEmpty()) {
                this.visibility = GONE
                return
            }
            // Pauses the tracker from the previous load before dropping it, so the old card stops
            // reporting before a new tracker exists.
            exposureTracker?.pause()
            exposureTracker = null
            val listExposeView = mutableListOf<View>()
            // Only the first item fills the top card; the full list still goes to bottomList
            // below.
            newCourse.dataList?.get(0)?.let { data ->
                this.visibility = VISIBLE
                ImageLoader.loadImage(
                    binding.ivImage,
                    context,
                    data.banner,
                    if (data.type == 0) {
                        R.drawable.bg_find_course_default
                    } else {
                        R.drawable.bg_find_book_default
                    }
                )
                binding.tvTitle.text = data.name?.run {
                    // Long titles are cut: a 20-char name shows its first 14 chars plus "...", for
                    // 17 in all. A null name leaves the text null.
                    if (length > 14) {
                        substring(0, 14) + "..."
                    } else {
                        this
                    }
                }
                // For example, 12 sections gives "共12讲".
                binding.tvCount.text = String.format("共%d讲", data.courseSectionCount)
                binding.rlTopCourse.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        // The click is tracked before the fast-click check, so ignored repeat
                        // clicks are still recorded.
                        if (ClickGuard.isFastClick(view)) {
                            return@setOnClickListener
                        }
                        (context as? Activity)?.routeToPage(data.forwardLink)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // Each load tags the card with a fresh random UUID; the exposure callback later
                // reads eventId back from this tag.
                binding.rlTopCourse.setTag(R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(data.name.orEmpty(), "FindNewCourseTop", data.id.orEmpty(), uuid = UUID.randomUUID().toString()))
                listExposeView.add(binding.rlTopCourse)
                // Deferred with post, so exposureTracker stays null after loadData returns until
                // this runs.
                binding.rlTopCourse.post {
                    try {
                        // With no fragment, no tracker is built and the card reports no exposure.
                        exposureTracker = fragment?.let { findFragment ->
                            ExposureTracker(findFragment.getCurrentFragment(), listExposeView, {
                                try {
                                    // A missing or wrong-typed tag still sends the event, with an
                                    // empty custom_event_id.
                                    val eventId = (it.getTag(R.id.qiniu_track_event_recyclerview_item_tag) as? TrackEventData)?.eventId.orEmpty()
                                    EventTracker.track(
                                        "CustomExpose",
                                        "qiniu_app_custom_expose",
                                        mapOf("expose_type" to "46", "custom_event_id" to eventId)
                                    )
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }, { _, _ -> })
                        }
                        // When the module is loaded while hidden, the tracker is built but stays
                        // idle until resumeExposure.
                        if (!isHidden) {
                            exposureTracker?.start()
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                binding.rlBgBottom.apply {
                    layoutParams = (layoutParams as LayoutParams).apply {
                        // If seeMore is true, the bottom area is 180dp; if false or null, it is
                        // 130dp.
                        height = if (newCourse.seeMore == true) {
                            DisplayUtils.dpToPx(180f)
                        } else {
                            DisplayUtils.dpToPx(130f)
                        }
                    }
                }
                // With two or more items, the bottom area shows and the root wraps its content.
                // With one item, the bottom area is hidden and the root is fixed at 253dp.
                if ((newCourse.dataList?.size ?: 0) > 1) {
                    binding.rlBgBottom.visibility = VISIBLE
                    binding.rlRoot.apply {
                        layoutParams = layoutParams.apply {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                } else {
                    binding.rlBgBottom.visibility = GONE
                    binding.rlRoot.apply {
                        layoutParams = layoutParams.apply {
                            height = DisplayUtils.dpToPx(253f)
                        }
                    }
                }
                // Receives the whole bean, including the first item, and the same hidden flag.
                binding.bottomList.loadData(fragment, newCourse, isHidden)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Resumes the top tracker and the bottom list together. Before the posted callback has run,
     * only the bottom list is affected.
     */
    fun resumeExposure() {
        try {
            exposureTracker?.resume()
            binding.bottomList.resumeExposure()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Counterpart to resumeExposure; on the bottom list it calls stopExposure rather than a pause.
     */
    fun pauseExposure() {
        try {
            exposureTracker?.pause()
            binding.bottomList.stopExposure()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}

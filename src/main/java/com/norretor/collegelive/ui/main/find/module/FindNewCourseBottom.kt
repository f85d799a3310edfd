/*
 * Renders the new-course block as a vertical stack: a horizontal row of up to three cards built
 * from dataList with its first entry skipped, then an optional see-more button below it. Each card
 * stores tracking data as a view tag, and both its click handler and the exposure callback read
 * that tag to report events. loadData rebuilds everything on each call and replaces the exposure
 * tracker. The host then drives that tracker through stopExposure, resumeExposure and
 * clearExposure.
 */
package com.norretor.collegelive.ui.main.find.module

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.qa3
import com.chuanglan.shanyan_sdk.ra3
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.databinding.DataBindingUtil
import com.norretor.collegelive.R
import com.norretor.collegelive.data.FindNewCourseBean
import com.norretor.collegelive.ui.main.find.FindFragment
import com.norretor.collegelive.ui.main.find.NewCourseListFragment
import com.norretor.collegelive.utils.expandfun.NavKt.openContainer
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerActivity
import com.noober.background.drawable.DrawableCreator
import java.util.UUID

class FindNewCourseBottom(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Tracker for the current cards. It is null until the setup posted by loadData runs, and stays
     * null when loadData gets no fragment.
     */
    private var exposeHelper: ExposureTracker? = null

    /**
     * Screen width is read once at construction. If the lookup throws, the error is logged and 0
     * is used, which then feeds the card margin arithmetic.
     */
    private val screenWidth = try {
        DisplayUtils.getScreenWidth()
    } catch (e: Exception) {
        ExceptionLogger.log(e)
        0
    }

    init {
        try {
            orientation = VERTICAL
            gravity = Gravity.CENTER
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Rebuilds the section from scratch. A null list, or one with zero or one entry, hides the
     * whole view, because the first entry never becomes a card. isFirstLoad only decides whether
     * the new exposure tracker is started at once.
     */
    fun loadData(fragment: FindFragment?, newCourse: FindNewCourseBean, isFirstLoad:Boolean = false) {
        try {
            val list = newCourse.dataList
            if ((list?.size ?: 0) <= 1) {
                visibility = GONE
                return
            }
            visibility = VISIBLE
            // Removing old views and stopping the old tracker before building keeps repeated calls
            // from stacking cards or leaving a tracker on detached views.
            removeAllViews()
            exposeHelper?.stop()
            exposeHelper = null
            val listExposeView = mutableListOf<View>()

            val cardContainer = LinearLayout(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                orientation = HORIZONTAL
            }
            addView(cardContainer)

            // 构建最多3个卡片
            newCourse.dataList?.filterIndexed { index, _ -> index != 0 }?.forEachIndexed { index, item ->
                if (index >= 3) return@forEachIndexed
                // The index counts after entry 0 is filtered out, so dataList positions 1 to 3
                // become cards 0 to 2, and later entries are skipped by the early return. Each
                // card is inflated straight into cardContainer.
                val cardBinding = DataBindingUtil.inflate<qa3>(
                    LayoutInflater.from(context), R.layout.item_find_new_course, cardContainer, true
                )
                val lp = cardBinding.root.layoutParams as LayoutParams
                val itemWidth =
                    (screenWidth - DisplayUtils.dpToPx(36f)) / 3
                val edge: Int = DisplayUtils.dpToPx(90f)
                // Spare width left after three 90dp slots, taken from the screen width minus 36dp
                // and split into four gaps. For example, if dpToPx(36f) gives 108 and dpToPx(90f)
                // gives 270 on a 1080px screen, space is (1080 - 108 - 810) / 4 = 40.
                val space: Int = (screenWidth - DisplayUtils.dpToPx(36f) - edge * 3) / 4
                // Each card gets one gap before it, and the third card also gets one after it, so
                // three cards use all four gaps.
                when (index) {
                    0 -> {
                        lp.marginStart = space; lp.marginEnd = 0
                    }

                    1 -> {
                        lp.marginStart = space; lp.marginEnd = 0
                    }

                    2 -> {
                        lp.marginStart = space; lp.marginEnd = space
                    }
                }
                cardBinding.root.layoutParams = lp

                // 图片 & 文字
                ImageLoader.loadImage(
                    cardBinding.G,
                    context,
                    item.banner,
                    if (item.type == 0) R.drawable.bg_find_course_default else R.drawable.bg_find_book_default
                )
                // The placeholder passed to loadImage above is the course default when type is 0
                // and the book default for any other type.
                cardBinding.I.text = item.name
                // The count is formatted with %d, so 12 becomes 共12讲.
                cardBinding.H.text = String.format("共%d讲", item.courseSectionCount)
                // The click is recorded first, then fast repeat clicks are dropped before opening
                // forwardLink. Navigation only happens when the context is an Activity, but the
                // click event is sent either way.
                cardBinding.root.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                        (context as? Activity)?.openContainer(item.forwardLink)
                        // Reads the tracking data attached to this card later in the loop body. If
                        // the tag is missing, an empty event id is reported.
                        val trackData = it.getTag(R.id.qiniu_track_event_recyclerview_item_tag) as? TrackEventData
                        EventTracker.track(
                            "CustomClick",
                            "qiniu_app_custom_click",
                            mapOf("click_type" to "76", "custom_event_id" to (trackData?.eventId ?: ""))
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // 埋点
                val cardView = cardBinding.root
                // A new random id is made for each card on every load and stored in the tag's uuid
                // field.
                val listener = UUID.randomUUID().toString()
                cardBinding.root.setTag(
                    R.id.qiniu_track_event_recyclerview_item_tag,
                    TrackEventData(item.name ?: "", ra3::class.java.canonicalName, item.id ?: "", uuid = listener)
                )
                listExposeView.add(cardView)
            }
            // Tracker creation is posted, so it runs after loadData returns and the cards are
            // already in the hierarchy. Without a fragment, no tracker is made. The expose
            // callback reports the same tag data the click handler uses, and hide events are
            // ignored.
            cardContainer.post {
                try {
                    exposeHelper = fragment?.let {
                        ExposureTracker(
                            it.getCurrentFragment(),
                            views = listExposeView,
                            onExpose = { view ->
                                try {
                                    val trackData = view.getTag(R.id.qiniu_track_event_recyclerview_item_tag) as? TrackEventData
                                    EventTracker.track(
                                        "CustomExpose",
                                        "qiniu_app_custom_expose",
                                        mapOf("expose_type" to "46", "custom_event_id" to (trackData?.eventId ?: ""))
                                    )
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            },
                            onHide = { _, _ -> }
                        )
                    }
                    // On first load the tracker is created but not started here.
                    if (!isFirstLoad) exposeHelper?.start()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // This runs synchronously, before the posted tracker setup, and appends the button to
            // this view below cardContainer.
            addSeeMore(this, newCourse.seeMore == true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Appends a rounded pill button to layout only when show is true. Clicking it opens
     * NewCourseListFragment in a container activity if the context is an Activity, with the same
     * fast-click filter as the cards.
     */
    fun addSeeMore(layout: LinearLayout, show: Boolean) {
        if (!show) return
        try {
            TextView(layout.context).also { tvSeeMore ->
                tvSeeMore.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dpToPx(32f)
                )
                tvSeeMore.gravity = Gravity.CENTER
                tvSeeMore.text = "查看更多"
                tvSeeMore.textSize = 14f
                tvSeeMore.setTextColor(0xFFD93B1F.toInt())
                tvSeeMore.background = DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                    .setSolidColor(0xFFFCF4F4.toInt())
                    .build()
                tvSeeMore.setPadding(
                    DisplayUtils.dpToPx(36f),
                    DisplayUtils.dpToPx(0f),
                    DisplayUtils.dpToPx(36f),
                    DisplayUtils.dpToPx(0f)
                )
                tvSeeMore.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                        (tvSeeMore.context as? Activity)?.startContainerActivity(NewCourseListFragment::class.java.canonicalName)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // The top margin is applied after adding the button and spaces it 20dp below the
                // card row.
                layout.addView(tvSeeMore)
                val lp = tvSeeMore.layoutParams as LayoutParams
                lp.topMargin = DisplayUtils.dpToPx(20f)
                tvSeeMore.layoutParams = lp
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Pauses exposure reporting. It does nothing while no tracker exists.
     */
    fun stopExposure() {
        try {
            exposeHelper?.pause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Resumes the tracker after stopExposure. It does nothing while the tracker is null.
     */
    fun resumeExposure() {
        try {
            exposeHelper?.resume()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Stops the tracker but keeps the reference. The next loadData call stops it again and
     * replaces it.
     */
    fun clearExposure() {
        try {
            exposeHelper?.stop()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

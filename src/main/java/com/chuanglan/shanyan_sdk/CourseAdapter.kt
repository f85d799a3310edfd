/*
 * Builds four list adapters for course screens (chapters, hands-on live sessions, live course
 * lists and live chapters), each a BaseCommonAdapter set up through setBindView, which fills one
 * item binding from its data object and installs the item's click handling, and, for three of
 * them, through onTag, which attaches an ItemTrackInfo tag to the item root. Each bind first
 * resets the views it may change, then lets a status code choose texts, colors, backgrounds and
 * the click target. Click handlers start the same way: record the click with ClickTracker, stop if
 * ClickGuard reports a fast click, then act by status when an activity is present. formatTime is
 * the shared helper that turns the server's time strings into display text, and each non-empty
 * callback catches exceptions and hands them to ExceptionLogger instead of letting them escape.
 */
package com.chuanglan.shanyan_sdk

import com.norretor.base.BaseCommonAdapter
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.norretor.collegelive.R
import com.norretor.collegelive.data.LearnCenterChapterInfo
import com.norretor.collegelive.data.LiveCourseInfo
import com.norretor.collegelive.data.PracticeLiveCourseInfo
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterDetailFragment
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.noober.background.drawable.DrawableCreator
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * Holds no state of its own: each factory call returns a new adapter, and formatTime builds new
 * formatters on every call.
 */
object CourseAdapter {

    // Reformats a "yyyy-MM-dd HH:mm:ss" time with the given pattern; falls back to the raw text when parsing fails.
    fun formatTime(time: String?, formatTo: String): String {
        // The input pattern is fixed and uses the default locale; only the output pattern changes
        // per caller.
        val sdf1: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2: DateFormat = SimpleDateFormat(formatTo, Locale.getDefault())
        // Starts from the raw text so a parse failure returns it unchanged; a null time becomes
        // the empty string, which fails to parse and so yields an empty result.
        var backTime: String = time.orEmpty()
        try {
            // A ParseException from parse leaves backTime as the raw text; formatTo must be a
            // valid pattern, because the constructor above runs outside the try.
            backTime = sdf2.format(sdf1.parse(time.orEmpty()))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return backTime
    }

    /**
     * Chapter list adapter; arguments supplies COURSE_ID, TITLE_NAME and FROM_GOOD_COURSE for
     * navigation and for the exam tracking tag, and when it is null those values become null in
     * the bundle or empty in the tag rather than failing.
     */
    fun createChapterAdapter(
        activity: FragmentActivity?,
        arguments: Bundle? = null
    ): BaseCommonAdapter<LearnCenterChapterInfo, ItemChapterListBinding> =
        BaseCommonAdapter<LearnCenterChapterInfo, ItemChapterListBinding>(
            activity,
            R.layout.item_chapter_list
        ).apply {
            setBindView { data, binding, position ->
                try {
                    FontApplier.setFont(binding.tvTitle, R.font.source_han_sans_cn_medium)

                    // Row 0 has no divider above it; every later row shows one.
                    binding.divider.isVisible = position != 0
                    binding.tvTitle.text = data.chapterName
                    // Default time label, replaced below for locked exam chapters and hidden at
                    // the end when schoolTime is empty.
                    binding.timeText.text = String.format("上课时间：%s | ", data.schoolTime)

                    // These lines restore the unlocked look before the status switch, because each
                    // branch changes only some properties and a reused binding would otherwise
                    // keep a previous item's locked styling.
                    binding.tvTitle.setTextColor(0xFF333333.toInt())
                    binding.unlockIcon.isVisible = true
                    binding.lockIcon.isVisible = false
                    binding.statusText.isVisible = true
                    binding.statusText.setTextColor(0xFF999999.toInt())

                    // Status 0 is locked, 1 not yet studied, 2 in progress, 3 studied; any other
                    // value sets no status text, so statusText keeps the text from whatever item
                    // was bound into this view before.
                    when (data.chapterLearnStatus) {
                        0 -> {
                            binding.statusText.text = "未解锁"
                            // Setting the typeface to null replaces the font set above, and only
                            // locked rows do this.
                            binding.tvTitle.typeface = null

                            // Type 3 marks an exam chapter; when locked, its time reads as an
                            // unlock time instead of a class time.
                            if (data.type == 3) {
                                binding.timeText.text = String.format("解锁时间：%s | ", data.schoolTime)
                            }

                            binding.tvTitle.setTextColor(0xFF999999.toInt())
                            binding.unlockIcon.isVisible = false
                            binding.lockIcon.isVisible = true
                        }

                        1 -> {
                            binding.statusText.text = "未学习"
                            binding.statusText.setTextColor(0xFFD93B1F.toInt())
                        }

                        2 -> {
                            binding.statusText.text = "学习中"
                            binding.statusText.setTextColor(0xFFD93B1F.toInt())
                        }

                        3 -> {
                            binding.statusText.text = "已学习"
                        }
                    }

                    // TextUtils.isEmpty treats null and the empty string alike, so a missing
                    // schoolTime hides the whole time label, including an unlock time set above.
                    binding.timeText.isVisible = !TextUtils.isEmpty(data.schoolTime)

                    // The listener captures this item's data and is replaced on every bind, so a
                    // reused row never acts on an older item.
                    binding.root.setOnClickListener { view ->
                        try {
                            ClickTracker.trackClick(view)
                            // The fast-click check comes after tracking, so repeated taps are
                            // still recorded even when they are ignored.
                            if (ClickGuard.isFastClick(view)) return@setOnClickListener
                            // isPop == 1 takes precedence over the lock check: such chapters call
                            // loadClassInfo with the course id from arguments and never open the
                            // chapter, even when locked.
                            if (data.isPop == 1) {
                                CourseUtils.loadClassInfo(
                                    activity,
                                    arguments?.getString("COURSE_ID")
                                )
                                return@setOnClickListener
                            }

                            // Locked chapters only show a toast and go no further.
                            if (data.chapterLearnStatus == 0) {
                                ToastUtils.show(this@apply, "该课程尚未开始")
                                return@setOnClickListener
                            }

                            // Exam chapters pass examLinkUrl to openWebViewWithLogin; all other
                            // types start ChapterDetailFragment in a container. Both steps are
                            // skipped silently when activity is null.
                            if (data.type == 3) {
                                if (activity != null) {
                                    with(NavKt) {
                                        activity.openWebViewWithLogin(data.examLinkUrl)
                                    }
                                }
                            } else {
                                if (activity != null) {
                                    with(NavKt) {
                                        // The bundle copies course id, title and the good-course
                                        // flag from arguments and adds this chapter's id and name;
                                        // the flag is null when arguments is null.
                                        activity.startContainerWithBundle(
                                            ChapterDetailFragment::class.java.canonicalName,
                                            bundleOf(
                                                "COURSE_ID" to arguments?.getString("COURSE_ID"),
                                                "CHAPTER_ID" to data.chapterId,
                                                "TITLE_NAME" to arguments?.getString("TITLE_NAME"),
                                                "COURSE_NAME" to data.chapterName,
                                                "FROM_GOOD_COURSE" to arguments?.getBoolean("FROM_GOOD_COURSE"),
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Builds the tracking tag for a chapter row; its name is read from the title view, so
            // it carries whatever text the bind callback wrote there.
            onTag { data, binding, _ ->
                try {
                    // Exam chapters are tracked under a separate class name alias.
                    val examClassName = ItemChapterListBindingImpl::class.java.canonicalName?.let { it + "_0" }
                    // The suffixed name is registered with its alias on every tag call, whether or
                    // not the row is an exam; it is null only when the binding class has no
                    // canonical name.
                    if (examClassName != null) {
                        ClassNameRegistry.register(examClassName, "ItemChapterListBindingImpl_0")
                    }
                    // Exam rows (type 3) carry the suffixed class name and the course id from
                    // arguments; other rows carry the plain class name and their own chapter id,
                    // empty when null. A new random uuid is made on each call, so a rebound row
                    // gets a different id.
                    binding.root.setTag(
                        com.norretor.calendar.R.id.qiniu_track_event_recyclerview_item_tag,
                        ItemTrackInfo(
                            binding.tvTitle.text.toString(),
                            if (data.type != 3) ItemChapterListBindingImpl::class.java.canonicalName else examClassName,
                            if (data.type == 3) {
                                arguments?.getString("COURSE_ID").orEmpty()
                            } else {
                                data.chapterId.orEmpty()
                            },
                            uuid = UUID.randomUUID().toString()
                        )
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }

    /**
     * Hands-on live adapter: one layout holds both a history sub-layout and a live layout, and
     * isHistory decides which of the two is shown.
     */
    fun createPracticeAdapter(
        activity: FragmentActivity?,
        arguments: Bundle? = null
    ): BaseCommonAdapter<PracticeLiveCourseInfo, HandsOnLiveItemBinding> =
        BaseCommonAdapter<PracticeLiveCourseInfo, HandsOnLiveItemBinding>(
            activity,
            R.layout.item_hands_on_live
        ).apply {
            setBindView { data, binding, _ ->
                try {
                    // The four local handlers capture this item's data and activity, so each bind
                    // installs fresh references to them; only the upcoming and ongoing handlers go
                    // on to navigate, both to linkUrl.
                    fun onHistoryClick(view: View) {
                        try {
                            ClickTracker.trackClick(view)
                            ClickGuard.isFastClick(view)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    fun onOngoingClick(view: View) {
                        try {
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) return
                            if (activity != null) {
                                with(NavKt) { activity.openUrl(data.linkUrl) }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    fun onUpcomingClick(view: View) {
                        try {
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) return
                            if (activity != null) {
                                with(NavKt) { activity.openUrl(data.linkUrl) }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    fun onEndedClick(view: View) {
                        try {
                            ClickTracker.trackClick(view)
                            ClickGuard.isFastClick(view)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    // Exactly one of the two layouts is visible after either branch, so a reused
                    // binding never shows both at once.
                    if (data.isHistory) {

                        binding.historyBinding.root.isVisible = true
                        binding.liveLayout.isVisible = false

                        // The history title shows only when the item's showHistoryTitle flag is
                        // set.
                        binding.historyBinding.historyTitle.isVisible =
                            data.showHistoryTitle

                        binding.historyBinding.courseName.text = data.courseName
                        binding.historyBinding.anchorName.text = data.anchorName

                        // Start time with date and minutes, then a hyphen, then the end time as
                        // hours and minutes only; a field that fails to parse appears as its raw
                        // text.
                        binding.historyBinding.timeText.text =
                            "${formatTime(data.liveStartTime, "yyyy-MM-dd HH:mm")}-" +
                                    formatTime(data.liveEndTime, "HH:mm")

                        // History rows take their click handler from this branch; live rows get
                        // theirs from the status switch below.
                        binding.root.setOnClickListener(::onHistoryClick)

                    } else {

                        binding.historyBinding.root.isVisible = false
                        binding.liveLayout.isVisible = true

                        binding.titleText.text = data.courseName

                        binding.anchorText.text = data.anchorName

                        // Status 1 is upcoming, 2 in progress, and any other value is treated as
                        // ended; each branch sets the time text, both colors, the live tag, the
                        // button background and the click handler, so none of these carry over
                        // from a previous item.
                        when (data.status) {

                            1 -> {

                                // Only upcoming rows show the start with hours and minutes plus a
                                // start suffix; the other two states show the date alone.
                                binding.timeText.text =
                                    "${formatTime(data.liveStartTime, "yyyy-MM-dd HH:mm")}开始"

                                binding.timeText.setTextColor(0xFFD93B1F.toInt())

                                binding.statusText.setTextColor(0xFFD93B1F.toInt())
                                binding.statusText.text = "即将开播"

                                binding.liveTag.isVisible = false

                                // Outlined button with rounded corners of 30 dp through dpToPx and
                                // a stroke width of 0.5f.toPx(); the ended state builds the same
                                // shape with a different stroke color.
                                binding.actionButton.background =
                                    DrawableCreator.Builder()
                                        .setCornersRadius(DisplayUtils.dpToPx(30f).toFloat())
                                        .setSolidColor(0xFFFFFFFF.toInt())
                                        .setStrokeWidth(0.5f.toPx())
                                        .setStrokeColor(0xFFFD2921.toInt())
                                        .build()

                                binding.root.setOnClickListener(::onUpcomingClick)

                            }

                            2 -> {

                                binding.timeText.text =
                                    formatTime(data.liveStartTime, "yyyy-MM-dd")

                                binding.timeText.setTextColor(0xFF999999.toInt())

                                binding.statusText.setTextColor(0xFFFFFFFF.toInt())
                                binding.statusText.text = "上课中"

                                // The live tag is visible only in this in-progress state.
                                binding.liveTag.isVisible = true

                                // The in-progress state uses a filled gradient at angle 0 instead
                                // of an outline.
                                binding.actionButton.background =
                                    DrawableCreator.Builder()
                                        .setCornersRadius(DisplayUtils.dpToPx(30f).toFloat())
                                        .setGradientAngle(0)
                                        .setGradientColor(0xFFFE604C.toInt(), 0xFFFD2921.toInt())
                                        .build()

                                binding.root.setOnClickListener(::onOngoingClick)

                            }

                            else -> {

                                binding.timeText.text =
                                    formatTime(data.liveStartTime, "yyyy-MM-dd")

                                binding.timeText.setTextColor(0xFF999999.toInt())

                                binding.statusText.setTextColor(0xFF999999.toInt())
                                binding.statusText.text = "已结束"

                                binding.liveTag.isVisible = false

                                binding.actionButton.background =
                                    DrawableCreator.Builder()
                                        .setCornersRadius(DisplayUtils.dpToPx(30f).toFloat())
                                        .setSolidColor(0xFFFFFFFF.toInt())
                                        .setStrokeWidth(0.5f.toPx())
                                        .setStrokeColor(0xFF999999.toInt())
                                        .build()

                                binding.root.setOnClickListener(::onEndedClick)

                            }

                        }

                    }

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Hands-on live items set no tracking tag.
            onTag { _, _, _ -> }
        }

    /**
     * Live list adapter: the bind callback resets the row's defaults, lets status choose badge
     * text, colors and background, then installs a click handler that gates navigation by the same
     * status.
     */
    fun createLiveListAdapter(activity: Activity?): BaseCommonAdapter<LiveCourseInfo, LiveListItemBinding> =
        BaseCommonAdapter<LiveCourseInfo, LiveListItemBinding>(
            activity,
            R.layout.item_live_list
        ).apply {
            setBindView { data, binding, position ->
                try {
                    FontApplier.setFont(binding.tvTitle, R.font.source_han_sans_cn_medium)

                    // These lines restore the defaults that the status branches change: info
                    // layout shown, event icon hidden and the three text colors reset.
                    binding.bottomDivider.isVisible = position != 0
                    binding.infoLayout.isVisible = true
                    binding.ivEvent.isVisible = false

                    binding.tagButton.setTextColor(0xFF999999.toInt())
                    binding.tvTitle.setTextColor(0xFF333333.toInt())
                    binding.timeText.setTextColor(0xFF999999.toInt())

                    binding.tvTitle.text = data.courseName
                    binding.timeText.text = String.format("上课时间：%s", data.liveTime)
                    // The play icon and the subtitle click both use examLinkUrl, not linkUrl; the
                    // subtitle handler is installed even when the icon is hidden.
                    binding.playIcon.isVisible = !TextUtils.isEmpty(data.examLinkUrl)

                    fun onClick(view: View) {
                        try {
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) return
                            if (activity != null) {
                                with(NavKt) { activity.openUrl(data.examLinkUrl) }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    binding.subtitleText.setOnClickListener(::onClick)

                    // Default badge background and text color, kept by status 1 and by any status
                    // no branch handles; branches reassign them, and the two assignments after the
                    // switch apply the result once.
                    var background: Drawable = DrawableCreator.Builder()
                        .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                        .setGradientAngle(180)
                        .setGradientColor(0xFFFC0405.toInt(), 0xFFFF7D63.toInt())
                        .build()
                    var textColor = 0xFF999999.toInt()

                    // Status 1 is in session, 2 ended with or without playback, 3 not started, 4
                    // ended with no playback. Values outside 1 to 4 keep the defaults and leave
                    // tagButton and titleText with whatever the previous item set.
                    when (data.status) {

                        1 -> {
                            binding.tagButton.text = " | 开课中"
                            binding.titleText.text = "开课"
                            binding.ivEvent.isVisible = true
                            binding.tvTitle.setTextColor(0xFFD93B1F.toInt())
                            binding.timeText.setTextColor(0xFFD93B1F.toInt())
                            binding.tagButton.setTextColor(0xFFD93B1F.toInt())

                            // Only in-session rows show the event icon, loaded with the
                            // broadcasting drawable through ImageLoader using the adapter's
                            // context.
                            ImageLoader.loadDrawable(binding.ivEvent,
                                    this@apply.context,
                                    R.drawable.icon_broadcasting_live
                                )

                            textColor = 0xFFFFFFFF.toInt()
                        }

                        2 -> {
                            binding.tagButton.text = " | 已结束"

                            // ifPlayBackOutDate chooses between the no-replay look on a flat fill
                            // with the default text color, and the replay look with the accent
                            // text color.
                            if (data.ifPlayBackOutDate) {
                                binding.titleText.text = "无回放"

                                background = DrawableCreator.Builder()
                                    .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                                    .setSolidColor(0xFFF0F0F0.toInt())
                                    .build()
                            } else {
                                binding.titleText.text = "看回放"

                                background = DrawableCreator.Builder()
                                    .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                                    .setSolidColor(0xFFFCF4F4.toInt())
                                    .build()

                                textColor = 0xFFD93B1F.toInt()
                            }
                        }

                        3 -> {
                            binding.tagButton.text = ""
                            // Not-started rows hide the whole badge; the background and text color
                            // are still applied to the hidden layout below.
                            binding.infoLayout.isVisible = false
                        }

                        4 -> {
                            binding.tagButton.text = " | 已结束"
                            binding.titleText.text = "无回放"

                            background = DrawableCreator.Builder()
                                .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                                .setSolidColor(0xFFF0F0F0.toInt())
                                .build()
                        }
                    }

                    // Applied after the switch so that every branch, including the unhandled
                    // statuses, ends with a badge color and background.
                    binding.titleText.setTextColor(textColor)
                    binding.infoLayout.background = background

                    // Statuses 3 and 4, and status 2 with expired playback, log an event and show
                    // tips through showChooseDateTips, then stop; everything else, including
                    // status 1, status 2 with playback and unknown codes, falls through to the
                    // linkUrl check.
                    fun onItemClick(view: View) {
                        try {
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) return

                            when (data.status) {

                                3 -> {
                                    if (activity != null) {
                                        // The event is logged only when activity is non-null, but
                                        // the tips call below runs either way and receives
                                        // activity as it is.
                                        EventTracker.onEvent(activity, "locking_popup_page")
                                    }
                                    CourseUtils.showChooseDateTips(
                                        activity,
                                        R.drawable.icon_not_start,
                                        "课程尚未开始",
                                        "亲，开课时间还没有到呢，\n上课前公众号会发送提醒哦～"
                                    )
                                    return
                                }

                                4 -> {
                                    if (activity != null) {
                                        EventTracker.onEvent(activity, "noreplay_page")
                                    }
                                    CourseUtils.showChooseDateTips(
                                        activity,
                                        R.drawable.icon_data_empty,
                                        "暂无回放收看",
                                        "亲～，当前互动课已结束，\n目前无回放视频收看，非常抱歉。"
                                    )
                                    return
                                }

                                2 -> {
                                    if (data.ifPlayBackOutDate) {
                                        if (activity != null) {
                                            EventTracker.onEvent(activity, "invalid_popup_page")
                                        }
                                        CourseUtils.showChooseDateTips(
                                            activity,
                                            R.drawable.icon_data_empty,
                                            "课程回放过期",
                                            "抱歉，该课程回放已过期"
                                        )
                                        return
                                    }
                                }
                            }

                            // An empty or null linkUrl shows a wait-and-retry toast instead of
                            // opening anything.
                            if (TextUtils.isEmpty(data.linkUrl)) {
                                ToastUtils.show(this@apply, "课程老师正在准备中，请稍后重试～")
                                return
                            }
                            if (activity != null) {
                                with(NavKt) { activity.openUrl(data.linkUrl) }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    binding.root.setOnClickListener(::onItemClick)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Tag for a live list row: current title text, this binding's class name and the
            // course id (empty when null), with a fresh uuid on each call.
            onTag { data, binding, _ ->
                try {
                    binding.root.setTag(
                        com.norretor.calendar.R.id.qiniu_track_event_recyclerview_item_tag,
                        ItemTrackInfo(
                            binding.tvTitle.text.toString(),
                            LiveListItemBindingImpl::class.java.canonicalName,
                            data.courseId.orEmpty(),
                            uuid = UUID.randomUUID().toString()
                        )
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }

    /**
     * Live chapter adapter: the status switch both styles the row and returns its click listener,
     * so the listener is set only once, after the switch.
     */
    fun createLiveChapterAdapter(activity: Activity?): BaseCommonAdapter<LiveCourseInfo, ChapterLiveItemBinding> =
        BaseCommonAdapter<LiveCourseInfo, ChapterLiveItemBinding>(
            activity,
            R.layout.item_chapter_live
        ).apply {
            setBindView { data, binding, position ->
                try {
                    FontApplier.setFont(binding.tvTitle, R.font.source_han_sans_cn_medium)

                    // Reset before the switch: no divider on row 0, tag text hidden, time text and
                    // event icon visible, status color back to the default; the branches override
                    // only what they need.
                    binding.divider.isVisible = position != 0
                    binding.tagText.isVisible = false
                    binding.timeText.isVisible = true
                    binding.eventIcon.isVisible = true
                    binding.statusText.setTextColor(0xFF999999.toInt())
                    binding.tvTitle.text = data.courseName

                    // Status 1 is live, 2 ended with replay, 3 not started, 4 and 5 ended without
                    // replay, 6 replay expired. Any other value keeps the defaults, sets no status
                    // text and gets a listener that only tracks the click.
                    val clickListener = when (data.status) {
                        1 -> {
                            binding.statusText.setTextColor(0xFFD93B1F.toInt())
                            binding.statusText.text = "直播中"

                            View.OnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@OnClickListener
                                    // A live row without a link shows a toast; with a link and a
                                    // non-null activity it opens linkUrl.
                                    if (TextUtils.isEmpty(data.linkUrl)) {
                                        ToastUtils.show(this@apply, "直播老师正在准备中，请稍后重试～")
                                    } else if (activity != null) {
                                        with(NavKt) { activity.openUrl(data.linkUrl) }
                                    }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }

                        2 -> {
                            // Replay rows show the replay tag and keep the default status color.
                            binding.tagText.text = "看回放"
                            binding.tagText.isVisible = true
                            binding.statusText.text = "已结束"

                            View.OnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@OnClickListener
                                    // Replay rows pass linkUrl to openUrl as it is whenever
                                    // activity is non-null.
                                    if (activity != null) {
                                        with(NavKt) { activity.openUrl(data.linkUrl) }
                                    }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }

                        3 -> {
                            binding.statusText.text = "未开始"

                            View.OnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@OnClickListener
                                    // Not-started rows only show tips; statuses 4 to 6 call the
                                    // same helper with other icons and texts.
                                    CourseUtils.showChooseDateTips(
                                        activity,
                                        R.drawable.icon_not_start,
                                        "直播尚未开始",
                                        "亲，开课时间还没有到呢，\n上课前公众号会发送提醒哦～"
                                    )
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }

                        4, 5 -> {
                            binding.statusText.text = "已结束"
                            binding.tagText.text = "无回放"
                            binding.tagText.isVisible = true
                            // isInvisible hides the icon but keeps its space in the layout, unlike
                            // setting isVisible to false.
                            binding.eventIcon.isInvisible = true

                            View.OnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@OnClickListener
                                    CourseUtils.showChooseDateTips(
                                        activity,
                                        R.drawable.icon_data_empty,
                                        "暂无回放收看",
                                        "亲～，当前直播课已结束，\n目前无回放视频收看，非常抱歉。"
                                    )
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }

                        // Expired replays look like the no-replay rows except for the tag text and
                        // the tips they show.
                        6 -> {
                            binding.statusText.text = "已结束"
                            binding.tagText.text = "已过期"
                            binding.tagText.isVisible = true
                            binding.eventIcon.isInvisible = true

                            View.OnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@OnClickListener
                                    CourseUtils.showChooseDateTips(
                                        activity,
                                        R.drawable.icon_data_empty,
                                        "直播回放过期",
                                        "抱歉，该直播回放已过期"
                                    )
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }

                        else -> {
                            View.OnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    ClickGuard.isFastClick(view)
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }
                    }

                    // One listener per bind, the one chosen by status above.
                    binding.root.setOnClickListener(clickListener)
                    // The start time is written after the switch for every status, and unlike the
                    // chapter list it stays visible when liveTime is empty.
                    binding.timeText.text = String.format("开始时间：%s | ", data.liveTime)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Same tag shape as the live list, with this binding's class name and the course id.
            onTag { data, binding, _ ->
                try {
                    binding.root.setTag(
                        com.norretor.calendar.R.id.qiniu_track_event_recyclerview_item_tag,
                        ItemTrackInfo(
                            binding.tvTitle.text.toString(),
                            ChapterLiveItemBindingImpl::class.java.canonicalName,
                            data.courseId.orEmpty(),
                            uuid = UUID.randomUUID().toString()
                        )
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }

}

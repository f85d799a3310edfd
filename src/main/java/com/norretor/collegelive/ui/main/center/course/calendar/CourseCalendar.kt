/*
 * Shows a paged list of days and, beneath it, the content for one selected day, which it fetches
 * from the server by date. setCalendarData hands the day list to the adapter and requests the
 * chosen day. The response goes to bindCalendarItem, which rebuilds the rows inside binding.G
 * according to the response status. Audio rows are stored in sectionViewMap by section id, so that
 * clicks, restorePlayingState and the player-status receiver can repaint their play controls. The
 * rows collected in itemViews are sent as one exposure batch each time the content is replaced.
 * The receiver is registered only while the view is attached to a window.
 */
package com.norretor.collegelive.ui.main.center.course.calendar

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.an5
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.e93
import com.chuanglan.shanyan_sdk.g93
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.h93
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.m83
import com.chuanglan.shanyan_sdk.ClickTrackTag
import com.chuanglan.shanyan_sdk.nk3
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ri7
import com.chuanglan.shanyan_sdk.u83
import com.chuanglan.shanyan_sdk.v83
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.Audio
import com.norretor.collegelive.data.CourseCalendarBean
import com.norretor.collegelive.data.CourseCalendarItemBean
import com.norretor.collegelive.data.CourseInfo
import com.norretor.collegelive.data.CourseSectionDtoList
import com.norretor.collegelive.data.PlayerStatusBean
import com.norretor.collegelive.data.PracticeLiveCourseInfo
import com.norretor.collegelive.data.TodaySku
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.center.CourseListFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterDetailFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt.openLiveWebView
import com.norretor.collegelive.utils.expandfun.NavKt.openWebView
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerActivity
import com.noober.background.drawable.DrawableCreator
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import kotlin.Triple

/**
 * Can be inflated from XML or built in code. The init block inflates the layout and attaches it as
 * a child, so binding is assigned before any other member reads it.
 */
class CourseCalendar(context: Context?, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    /**
     * Assigned only in init. If inflation failed there, reading it throws
     * UninitializedPropertyAccessException, which each method below catches and logs.
     */
    internal lateinit var binding: nk3

    //滑动辅助工具
    private val scrollHelper by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access, which also attaches the helper to binding.H. It is first touched
        // inside the post callback in getCourseCalendarItem, and only when a day is loaded with
        // scrollToTop set. The NONE mode adds no locking, so the first access must come from a
        // single thread, as the main-thread callbacks here do.
        PagingScrollHelper().apply {
            attachToRecyclerView(binding.H)
        }
    }
    /**
     * Obtained by invoking CourseCalendarAdapterLambda with this view. setCalendarData compares
     * its first day with the incoming list to choose between a full reload and a refresh of the
     * current day.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseCalendarAdapterLambda(getContext(), this)()
    }

    // 记录曝光的视图及时间戳
    private var exposureList = mutableListOf<Pair<View, Long>>()
    //需要上报的视图
    private var itemViews = mutableListOf<View>()
    /**
     * Rebuilt 600 ms after every non-empty setCalendarData, with this whole view as its only
     * target. It is stopped and cleared at the start of the next call. The three tracker wrappers
     * below forward to it.
     */
    var exposureTracker: ExposureTracker? = null
    /**
     * Pairs startExposureReport with endExposureReport. Start runs only while this is false and
     * then sets it. End sends data only while it is true and then clears it. So each set of rows
     * is reported once, when the next content replaces it.
     */
    private var exposureReported=false
    /**
     * Supplies the fragment, className and sessionId used for exposure reporting. It is
     * overwritten on every non-empty setCalendarData, even with null.
     */
    var courseListFragment: CourseListFragment?=null

    /**
     * The date string of the last requested day, written before the request is sent. When the day
     * list is unchanged, setCalendarData matches it against bean.yearMonthDay to reload that same
     * day.
     */
    var selectedDate: String? = ""

    //播放状态Map
    private var sectionViewMap = mutableMapOf<String, Triple<TextView, LinearLayout, TextView>>()

    /**
     * Set from each status-2 response. The receiver writes playback progress into matching
     * sections here and shows a row's third view once progress passes 95% of the duration.
     */
    var todaySkuList: List<TodaySku>? = null

    /**
     * Twelve entries indexed 0 to 11, exposed read-only through monthList.
     */
    private val monthNames = arrayListOf(
        "一月",
        "二月",
        "三月",
        "四月",
        "五月",
        "六月",
        "七月",
        "八月",
        "九月",
        "十月",
        "十一月",
        "十二月"
    )

    /** The month names, January first, that the calendar strip shows on the first of a month. */
    internal val monthList: List<String>
        get() = monthNames

    /**
     * One lazily created instance, so that registerReceiver and unregisterReceiver are given the
     * same object.
     */
    private val playerStatusBroadcastReceiver by lazy(LazyThreadSafetyMode.NONE) {
        PlayerStatusBroadcastReceiver()
    }

    /**
     * Keeps attach and detach balanced. Repeated attaches do not register twice, and a detach
     * without registration skips unregisterReceiver, which would throw IllegalArgumentException.
     */
    var receiverRegistered = false

    /**
     * A failure is only logged. binding then stays unassigned and orientation keeps its default.
     */
    init {
        try {
            binding= DataBindingUtil.inflate(
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.layout_course_calendar,
                this,
                true
            )
            // Set after inflation so the inflated layout and any later children stack top to
            // bottom.
            orientation = VERTICAL
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * An empty list returns before anything changes, so the previous fragment, rows, play map and
     * tracker all stay as they were. Otherwise the play map is cleared and the tracker is stopped
     * before the chosen day is reloaded.
     */
    fun setCalendarData(calendarListFragment: CourseListFragment?, data: List<CourseCalendarBean>) {
        try {
            if (data.isEmpty()) {
                return
            }
            courseListFragment=calendarListFragment
            sectionViewMap.clear()
            // 停止曝光追踪
            exposureTracker?.stop()
            exposureTracker = null
            // A full reload happens when the adapter is empty or the new first day differs from
            // the old one. Example: the old list starts on day 3 and the new one on day 10, so
            // every bean with isToday 1 is marked selected and fetched with scrollToTop true and
            // no loading indicator. Otherwise the list is treated as unchanged, and only the day
            // that matches selectedDate is fetched again.
            if (adapter.getData().isEmpty() || adapter.getData()[0].day != data[0].day) {
                data.forEach { bean ->
                    if (bean.isToday == 1) {
                        bean.isSelected = true
                        getCourseCalendarItem(bean.yearMonthDay, true,false)
                    }
                }
                // Called after the today flags are set, so the adapter receives beans that are
                // already marked selected. The else branch never calls setData, so the adapter
                // keeps its old beans.
                adapter.setData(data)
            } else {
                // Only the bean equal to selectedDate triggers a request. It scrolls only if that
                // day is today, and a null or unmatched selectedDate fetches nothing.
                data.forEach { bean ->
                    if (selectedDate == bean.yearMonthDay) {
                        getCourseCalendarItem(selectedDate, bean.isToday == 1,false)
                    }
                }
            }
            // A new uuid on each call, so every load tags this view with a fresh TrackEventData
            // for the tracker to read.
            val uuid = UUID.randomUUID().toString()
            setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                TrackEventData("", "CourseCalendar", "", uuid = uuid)
            )
            // Posted to this view's queue with a 600 ms delay. A null calendarListFragment leaves
            // exposureTracker null, so start is then a no-op.
            postDelayed({
                try {
                    exposureTracker = calendarListFragment?.let { fragment ->
                        ExposureTracker(fragment, listOf(this))
                    }
                    exposureTracker?.start()
                }catch (e:Exception){
                    ExceptionLogger.log(e)
                }
            }, 600)
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }

    /**
     * Calls pause, not stop. The wrapper named pauseExposureTracker is the one that calls stop.
     */
    fun stopExposureTracker(){
        try {
            exposureTracker?.pause()
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * Plays or toggles a tapped audio section. The section being tapped is passed to showPlay, and
     * the queue holds only the sections after it. Example: tapping index 1 of four sections passes
     * nextIndex 2, so the queue holds sections 2 and 3. If section 2 had mediaType 2, the queue
     * would be empty.
     */
    private fun playSection(
        section: CourseSectionDtoList,
        sessionId: String,
        audioList: List<CourseSectionDtoList>,
        nextIndex: Int
    ) {
        try {
            // Every registered row is painted idle first. Only restorePlayingState or the status
            // receiver repaint the active row afterwards.
            resetPlayingViews()
            // Compared as strings: sectionViewMap keys and the player's current source both use
            // section.id.toString().
            if (section.id.toString() == MediaPlayerUtil.currentSourceOrEmpty) {
                // 如果已经是当前音频，则切换播放/暂停状态
                val textViews = sectionViewMap[MediaPlayerUtil.currentSourceOrEmpty]
                // The toggle fires only when the current source still has a row in the map. After
                // setCalendarData clears the map, a tap on the same section does nothing until the
                // rows are rebuilt.
                if (textViews != null) {
                    MediaPlayerUtil.clickPlayViewToTogglePlay()
                }
            } else {
                // 开始播放新的课程
                val playList = mutableListOf<Audio>()
                // Walks forward from nextIndex and stops at the first entry whose mediaType is 2.
                // Entries after that one are never queued, even if their mediaType differs.
                for (i in nextIndex until audioList.size) {
                    if (audioList[i].mediaType == 2) {
                        break
                    }
                    Audio().apply {
                        audio = audioList[i].resourceUrl
                        audioCode = audioList[i].id.toString()
                        title = audioList[i].sectionName
                        sectionRecord = audioList[i].sectionRecord
                        playList.add(this)
                    }
                }
                // The queue is handed over before showPlay starts the tapped section.
                MediaPlayerUtil.setAudioList(playList)
                // The bottom offset is MainActivity's bottom-bar height when that activity is
                // found, otherwise 50 dp converted to pixels.
                MediaPlayerUtil.showPlay(
                    context,
                    section.resourceUrl,
                    section.id.toString(),
                    section.courseId.toString(),
                    sessionId,
                    section.sectionName,
                    7,
                    true,
                    (App.instance.findActivity(MainActivity::class.java)?.getBottomBarHeight()
                        ?: DisplayUtils.dpToPx(50f)),
                    section.sectionRecord
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Highlights the row of the player's current source, if that row is registered and the source
     * id is non-empty. The row shows the playing or paused look according to
     * MediaPlayerUtil.isPlaying.
     */
    fun restorePlayingState() {
        try {
            resetPlayingViews()
            if (sectionViewMap.containsKey(MediaPlayerUtil.currentSourceOrEmpty)
                && MediaPlayerUtil.currentSourceOrEmpty.isNotEmpty()
            ) {
                val triple = sectionViewMap[MediaPlayerUtil.currentSourceOrEmpty]
                triple?.let {
                    updatePlayingView(it.first, it.second, MediaPlayerUtil.isPlaying())
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A tapped day: loads its content with the loading indicator, scrolling to the top when it is
     * today, and runs onSelected once it has loaded.
     */
    internal fun selectDate(date: String?, isToday: Boolean, onSelected: () -> Unit) {
        // isShowLoading keeps its default of true here, unlike the calls from setCalendarData,
        // which pass false.
        getCourseCalendarItem(date, isToday, calendarItemLoaded = onSelected)
    }

    /**
     * selectedDate is updated before the response arrives, so it holds the last requested day even
     * if that request fails. A null date is sent as an empty string. The failure callback does
     * nothing, so calendarItemLoaded runs only on success, and the previous rows stay on screen
     * after an error.
     */
    private fun getCourseCalendarItem(date: String?, scrollToTop: Boolean = false,isShowLoading:Boolean=true, calendarItemLoaded: () -> Unit = {}) {
        try {
            selectedDate = date
            AutoRequest.params {
                put("selectedDate", selectedDate ?: "")
            }.getAppCurriculumV2({ item ->
                try {
                    // Visibility is only ever set to VISIBLE here, on each successful response.
                    visibility = View.VISIBLE
                    // Posted to binding.H's queue, so the scroll runs after bindCalendarItem below
                    // has rebuilt the rows synchronously.
                    binding.H.post {
                        try {
                            if (scrollToTop) {
                                scrollHelper.scrollToPosition(1)
                            }
                        }catch (e:Exception){
                            ExceptionLogger.log(e)
                        }
                    }
                    bindCalendarItem(item, scrollToTop)
                    calendarItemLoaded()
                }catch (e:Exception){
                    ExceptionLogger.log(e)
                }

            }, { _ -> }, isShowLoading, isShowLoading)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The order matters. Old rows are removed, the previous exposure batch is sent while
     * exposureList still holds it, and itemViews is emptied. Then the new rows are built, practice
     * entries are appended, a new batch starts, and a divider may be added at the end.
     */
    private fun bindCalendarItem(item: CourseCalendarItemBean, scrollToTop: Boolean = false) {
        try {
            binding.G.removeAllViews()
            endExposureReport()
            itemViews.clear()
            // Status 1 inflates a fixed layout with no data, 2 builds audio rows, 0 builds course
            // and live cards, and 3 or 4 add one line of text. Any other status adds only the
            // practice entries.
            when (item.status) {
                1 -> {
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_course_calendar_select_camp,
                        binding.G,
                        true
                    )
                }

                2 -> {
                    renderTodaySkus(item.dayMoreModuleSkuBoList, scrollToTop)
                }

                0 -> {
                    //eg：课程列表
                    setCourseData(item.centerInfoList)
                }

                3, 4 -> {
                    //eg: 无学习任务或未解锁
                    val view = TextView(context)
                    // A row 44 dp high, with 15 dp above it and 10 dp below.
                    view.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            DisplayUtils.dpToPx(44f)
                        ).apply {
                            topMargin = DisplayUtils.dpToPx(15f)
                            bottomMargin = DisplayUtils.dpToPx(10f)
                        }
                    view.gravity =Gravity.CENTER_VERTICAL
                    view.setTextSize(14f)
                    view.setTextColor(0xff333333.toInt())
                    // 0x59e3e9f6 already fits in an Int, so it needs no toInt. The ff-prefixed
                    // colours exceed Int.MAX_VALUE and are Long literals, which is why they call
                    // toInt.
                    view.setBackgroundColor(0x59e3e9f6)
                    view.setPadding(DisplayUtils.dpToPx(18f), view.paddingTop, view.paddingRight, view.paddingBottom)
                    // Status 3 shows the first message, and status 4, the only other case in this
                    // branch, shows the second.
                    view.text = if (item.status == 3) {
                        "暂无学习任务，去其他地方看看吧"
                    } else {
                        "尚未解锁，敬请期待哦"
                    }
                    binding.G.addView(view)
                }
            }
            // Practice entries are appended after the status content, for every status.
            setPracticeData(item.practiceLiveCourseInfoList)
            // Runs after all rows for this status are in itemViews, so the new batch covers them.
            // Practice rows are never added to itemViews.
            startExposureReport()
            //eg: 底部分割线
            if (item.status == 0 || item.status == 2) {
                // The bottom divider is added only for statuses 0 and 2, after the exposure batch
                // has started, so it is not part of the batch.
                val view = View(context)
                view.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dpToPx(10f)
                    ).apply {
                        topMargin = DisplayUtils.dpToPx(5f)
                    }
                view.setBackgroundColor(0xfff7f7f7.toInt())
                binding.G.addView(view)
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }

    /**
     * Paints every registered row as not playing. It is used before any single row is highlighted,
     * so at most one row looks active.
     */
    private fun resetPlayingViews() {
        try {
            sectionViewMap.forEach {
                updatePlayingView(it.value.first, it.value.second, false)
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }

    /**
     * Also stores the list for the receiver. The hint text is added when scrollToTop is set, or
     * when the first section of the first entry has isUnlock 0. && binds tighter than ||, so
     * scrollToTop alone is enough. The text checks scrollToTop first, so a today load always gets
     * the first message.
     */
    private fun renderTodaySkus(dayMoreModuleSkuBoList: List<TodaySku>?, scrollToTop: Boolean) {
        try {
            todaySkuList = dayMoreModuleSkuBoList
            // 如果需要显示提示文本
            if (dayMoreModuleSkuBoList != null && dayMoreModuleSkuBoList[0].courseSectionDtoList?.get(0)?.isUnlock == 0 || scrollToTop) {
                val view = TextView(context)
                view.layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        .apply {
                            topMargin = DisplayUtils.dpToPx(30f)
                            marginStart = DisplayUtils.dpToPx(18f)
                        }
                view.setTextSize(14f)
                view.setTextColor(0xff666666.toInt())
                view.text = if (scrollToTop) {
                    "已为您准备好今日分享，快来收听吧"
                } else {
                    "素材正在准备中，明日记得来收听哦"
                }
                binding.G.addView(view)
            }
            // Sections from all entries are laid out as one flat run of rows. The index pair
            // (index, i) marks the first and last rows of the whole run.
            dayMoreModuleSkuBoList?.forEachIndexed { index, todaySku ->
                todaySku.courseSectionDtoList?.forEachIndexed { i, section ->
                    val itemBinding: g93 =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(
                                context
                            ), R.layout.item_course_center_real_stuff, binding.G, true
                        )
                    // Only the first row overall gets a 30 dp top margin on M.
                    if (index == 0 && i == 0) {
                        itemBinding.M.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            topMargin = DisplayUtils.dpToPx(30f)
                        }
                    }
                    // The last section of the last entry gets a 15 dp bottom margin on G. The
                    // negation of this same test adds a divider after every other row.
                    if (i == todaySku.courseSectionDtoList!!.size - 1 && index == dayMoreModuleSkuBoList.size - 1) {
                        itemBinding.G.updateLayoutParams<LinearLayout.LayoutParams> {
                            bottomMargin = DisplayUtils.dpToPx(15f)
                        }
                    }
                    itemBinding.M.text = section.sectionName
                    itemBinding.K.text =
                        ri7.a(
                            section.sectionDuration,
                            "分",
                            "秒"
                        )
                    // Locked sections get no click listener and no map entry, so the receiver and
                    // restorePlayingState never repaint them.
                    if (section.isUnlock == 0) {
                        //课程未解锁
                        itemBinding.H.visibility = View.GONE
                        itemBinding.J.text = "明日开启"
                        itemBinding.J.setTextColor(0xff999999.toInt())
                        itemBinding.I.background =
                           DrawableCreator.Builder()
                                .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                                .setSolidColor(0xfff0f0f0.toInt())
                                .build()
                    } else {
                        sectionViewMap[section.id.toString()] =
                            Triple(itemBinding.M, itemBinding.I, itemBinding.L)
                        // Shown only when process is above 95. For example, 96 shows it and 95
                        // does not. The receiver instead tests sectionRecord divided by
                        // sectionDuration against 0.95.
                        itemBinding.L.visibility =
                            if (section.process > 95) View.VISIBLE else View.GONE
                        // Copies i for the listener, which passes i1 + 1 so the queue starts with
                        // the following section.
                        val i1 = i
                        itemBinding.G.setOnClickListener { view ->
                            ClickTracker.trackClick(view)
                            // The click is tracked before the fast-click check, so ignored repeat
                            // taps are still tracked.
                            if (ClickGuard.isFastClick(view)) {
                                return@setOnClickListener
                            }
                            try {
                                playSection(section, todaySku.name ?: "", todaySku.courseSectionDtoList!!, i1 + 1)
                            }catch (e:Exception){
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                    // The tag captures J's text at bind time: the locked label for locked rows,
                    // otherwise whatever J held.
                    val uuid = UUID.randomUUID().toString()
                    itemBinding.G.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag,
                        TrackEventData(
                            itemBinding.J.text.toString(),
                            h93::class.java.canonicalName,
                            section.courseId.toString(),
                            uuid = uuid,
                        )
                    )
                    itemBinding.G.setTag(
                        R.id.qiniu_track_event_click_tag,
                        ClickTrackTag(section.courseId.toString())
                    )
                    // Each audio row root is collected for this exposure batch, whether locked or
                    // not.
                    itemViews.add(itemBinding.G)
                    //在列表中间的，增加一个分割线
                    if (i != todaySku.courseSectionDtoList!!.size - 1 || index != dayMoreModuleSkuBoList.size - 1) {
                        // For example, two entries with two sections each give four rows and three
                        // dividers, since only the final row has none. Each divider is 0.5 dp high
                        // with 18 dp side margins.
                        val view = View(context)
                        view.layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                DisplayUtils.dpToPx(0.5f)
                            ).apply {
                                leftMargin = DisplayUtils.dpToPx(18f)
                                topMargin = DisplayUtils.dpToPx(15f)
                                rightMargin = DisplayUtils.dpToPx(18f)
                                bottomMargin = DisplayUtils.dpToPx(15f)
                            }
                        view.setBackgroundColor(0xffe7e7e7.toInt())
                        binding.G.addView(view)
                    }
                }
            }
            // Runs after the rebuild, so a section already playing shows its state on the new
            // rows.
            restorePlayingState()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * One card per CourseInfo. A non-null liveCourseDetail makes it a live card; otherwise it is a
     * course card. A click listener is chosen from the statuses and set on the card root at the
     * end. Both card kinds join itemViews.
     */
    private fun setCourseData(centerInfoList: List<CourseInfo>?) {
        try {
            centerInfoList?.forEachIndexed { index, courseInfo ->
                val contentBinding: u83 =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_course_center_calendar, binding.G, true
                    )
                val rootParams = contentBinding.root.layoutParams as LinearLayout.LayoutParams
                // Only the first card gets 15 dp above it. The others are set to 0 explicitly,
                // whatever the inflated layout holds.
                rootParams.topMargin = if (index == 0) DisplayUtils.dpToPx(15f) else 0
                contentBinding.root.layoutParams = rootParams
                listOf(contentBinding.O, contentBinding.T).forEach {
                    FontApplier.setFont(it, R.font.source_han_sans_cn_medium)
                }
                // A var because chapter statuses 0 and 4 later replace the default course click.
                var itemClick: View.OnClickListener?
                if (courseInfo.liveCourseDetail != null) {
                    //直播课
                    contentBinding.T.text = "精品公开课"
                    contentBinding.M.setBackgroundResource(R.drawable.bg_course_calendar_live)
                    val liveInfo = courseInfo.liveCourseDetail!!
                    contentBinding.O.text = liveInfo.courseName
                    // Live statuses 1, 2, 3, 4, 5 and 6 each get a label and a listener. Any other
                    // value yields null. setOnClickListener(null) still makes the root clickable
                    // on Android, but a tap then does nothing.
                    itemClick = when (liveInfo.status) {
                        1 -> {
                            contentBinding.G.visibility = View.VISIBLE
                            contentBinding.H.visibility = View.VISIBLE
                            contentBinding.S.text = "上课中"
                            contentBinding.P.text = "去上课"
                            contentBinding.S.setTextColor(0xfffd2921.toInt())
                            ImageLoader.loadDrawable(contentBinding.H, context, R.drawable.icon_home_playing)
                            contentBinding.G.setImageResource(R.drawable.icon_home_join_class)
                            View.OnClickListener { view ->
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) {
                                    return@OnClickListener
                                }
                                try {
                                    // Falls back to a toast when the context is not an Activity,
                                    // for example a wrapped context.
                                    val activity = context as? Activity
                                    if (activity != null) {
                                        activity.openLiveWebView(liveInfo.linkUrl)
                                    } else {
                                        ToastUtils.show(liveInfo, "直播老师正在准备中，请稍后重试～")
                                    }
                                }catch (e:Exception){
                                    ExceptionLogger.log(e)
                                }
                            }
                        }
                        2 -> {
                            contentBinding.S.text = "已结束"
                            // An expired playback hides K and changes the label, and a tap then
                            // shows the same toast as the non-Activity case.
                            if (liveInfo.ifPlayBackOutDate) {
                                contentBinding.P.text = "已过期"
                                contentBinding.K.visibility = View.GONE
                            } else {
                                contentBinding.P.text = "看回放"
                            }
                            View.OnClickListener { view ->
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) {
                                    return@OnClickListener
                                }
                                try {
                                    if (!liveInfo.ifPlayBackOutDate) {
                                        (context as? Activity)?.openLiveWebView(liveInfo.linkUrl)
                                    } else {
                                        ToastUtils.show(liveInfo, "直播老师正在准备中，请稍后重试～")
                                    }
                                }catch (e:Exception){
                                    ExceptionLogger.log(e)
                                }
                            }
                        }
                        3 -> {
                            contentBinding.P.text = "即将开播"
                            contentBinding.P.setTextColor(0xfffd2921.toInt())
                            contentBinding.S.setTextColor(0xfffd2921.toInt())
                            contentBinding.K.background =
                                DrawableCreator.Builder()
                                    .setCornersRadius(
                                        DisplayUtils.dpToPx(17f).toFloat()
                                    ).setSolidColor(-1)
                                    .setStrokeColor(
                                        0xfffd2921.toInt(),
                                    )
                                    .setStrokeWidth(DisplayUtils.dpToPx(0.5f).toFloat()).build()
                            // liveStartTime is inserted as received, with no parsing.
                            contentBinding.S.text = String.format("%s开始", liveInfo.liveStartTime)
                            // The time is parsed as yyyy-MM-dd HH:mm from position 0. A missing or
                            // unparsable value falls back to the current time, so the difference
                            // below is zero or a few milliseconds.
                            val preEnterTime = liveInfo.preEnterTime ?: ""
                            val preTime =
                                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(
                                    preEnterTime, ParsePosition(0)
                                ) ?: Date()
                            // The listener is chosen once, at bind time, not at tap time. For
                            // example, if preEnterTime is ten minutes ahead, the difference is
                            // negative and the card keeps the not-started dialog until it is bound
                            // again.
                            if (Date().time - preTime.time > 0) {
                                View.OnClickListener { view ->
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) {
                                        return@OnClickListener
                                    }
                                    try {
                                        val activity = context as? Activity
                                        if (activity != null) {
                                            activity.openLiveWebView(liveInfo.linkUrl)
                                        } else {
                                            ToastUtils.show(liveInfo, "直播老师正在准备中，请稍后重试～")
                                        }
                                    }catch (e:Exception){
                                        ExceptionLogger.log(e)
                                    }
                                }

                            } else {
                                View.OnClickListener { view ->
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) {
                                        return@OnClickListener
                                    }
                                    try {
                                        CourseUtils.showTipDialog(
                                            context as? Activity,
                                            R.drawable.icon_not_start,
                                            "直播尚未开始",
                                            "亲，开课时间还没有到呢，\n上课前公众号会发送提醒哦～"
                                        )
                                    }catch (e:Exception){
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }

                        }
                        // Statuses 4 and 5 share one ended, no-playback presentation, and a tap
                        // opens a dialog.
                        4, 5 -> {
                            contentBinding.S.text = "已结束"
                            contentBinding.P.text = "暂无回放"
                            contentBinding.K.visibility = View.GONE
                            View.OnClickListener { view ->
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) {
                                    return@OnClickListener
                                }
                                try {
                                    CourseUtils.showTipDialog(
                                        context as? Activity, R.drawable.icon_data_empty, "暂无回放收看",
                                        "亲～，当前直播课已结束，\n目前无回放视频收看，非常抱歉。"
                                    )
                                }catch (e:Exception){
                                    ExceptionLogger.log(e)
                                }
                            }
                        }
                        6 -> {
                            contentBinding.S.text = "已过期"
                            contentBinding.K.visibility = View.GONE
                            View.OnClickListener { view ->
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) {
                                    return@OnClickListener
                                }
                                try {
                                    CourseUtils.showTipDialog(context as? Activity, R.drawable.icon_data_empty,"直播回放过期","抱歉，该直播回放已过期")
                                }catch (e:Exception){
                                    ExceptionLogger.log(e)
                                }
                            }
                        }
                        else -> {
                            null
                        }
                    }
                    // The live card's tag combines P's final text, a class name with the suffix
                    // _0, and campDateId, or an empty string when that is null. The course card
                    // below uses _1 and courseId.
                    val uuid = UUID.randomUUID().toString()
                    contentBinding.root.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag,
                        TrackEventData(
                            contentBinding.P.text.toString(),
                            v83::class.java.canonicalName?.plus("_0"),
                            liveInfo.campDateId ?: "",
                            uuid = uuid
                        )
                    )
                    contentBinding.root.setTag(
                        R.id.qiniu_track_event_click_tag,
                        ClickTrackTag(liveInfo.campDateId ?: "")
                    )
                } else {
                    //课程
                    contentBinding.T.text = "课程"
                    // The reward background is used only when rewardInfo.isShow is true. A null
                    // chapter or reward uses the plain background.
                    contentBinding.M.setBackgroundResource(
                        if (courseInfo.chapterInfo?.rewardInfo?.isShow == true) R.drawable.bg_course_calendar_course_reward else R.drawable.bg_course_calendar_course
                    )
                    contentBinding.Q.visibility = View.VISIBLE
                    contentBinding.G.visibility = View.GONE
                    // The default course click builds a Bundle with only the ids that are present.
                    // A chapter with type 3 opens its exam URL and returns before
                    // ChapterDetailFragment is started.
                    itemClick = View.OnClickListener { view ->
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) {
                            return@OnClickListener
                        }
                        try {
                            val bundle = Bundle()
                            if (courseInfo.courseInfo != null) {
                                bundle.putString("COURSE_ID", courseInfo.courseInfo!!.courseId)
                            }
                            val chapterInfo = courseInfo.chapterInfo
                            if (chapterInfo != null) {
                                bundle.putString("COURSE_NAME", chapterInfo.chapterName)
                                bundle.putString("CHAPTER_ID", chapterInfo.chapterId)
                                // 考试类型章节直接打开考试链接
                                if (chapterInfo.type == 3) {
                                    (context as? Activity)?.openWebView(chapterInfo.examLinkUrl)
                                    return@OnClickListener
                                }
                            }
                            courseInfo.campInfo?.let {
                                bundle.putString("TITLE_NAME", it.campName)
                            }
                            (context as? Activity)?.startContainerActivity(
                                ChapterDetailFragment::class.java.canonicalName,
                                bundle
                            )
                        }catch (e:Exception){
                            ExceptionLogger.log(e)
                        }

                    }
                    // Everything below needs chapterInfo. Without it, the card keeps the default
                    // click, no title and no reward row.
                    courseInfo.chapterInfo?.let { chapterInfo ->
                        contentBinding.O.text = chapterInfo.chapterName
                        contentBinding.L.visibility =
                            if (chapterInfo.rewardInfo?.isShow == true) View.VISIBLE else View.GONE
                        chapterInfo.rewardInfo?.let {
                            contentBinding.I.setImageResource(if (it.canClick()) R.drawable.icon_course_calendar_reward else R.drawable.icon_course_calendar_unreward)
                            // If taskStatus is not 5, the button invites the user to check in. If
                            // it is 5, it shows the reward entry when hasRewardTask is true,
                            // otherwise the done label. The highlight colour applies only when
                            // canClick and the state is not "5 without a reward task".
                            contentBinding.R.text = if (it.taskStatus != 5) {
                                "去打卡"
                            } else {
                                if (it.hasRewardTask) {
                                    "查看奖励"
                                } else {
                                    "已完成"
                                }
                            }
                            contentBinding.R.setTextColor(
                                if (it.canClick() && (it.taskStatus != 5 || it.hasRewardTask)) 0xff6678a3.toInt() else 0xff999999.toInt()
                            )
                            contentBinding.L.setOnClickListener { view ->
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) {
                                    return@setOnClickListener
                                }
                                try {
                                    // At taskStatus 5 with no reward task, a tap does nothing.
                                    // Otherwise canClick decides between opening skipUrl and
                                    // toasting tipsMsg.
                                    if (it.taskStatus == 5 && !it.hasRewardTask) {
                                        return@setOnClickListener
                                    }
                                    if (it.canClick()) {
                                        (context as? Activity)?.openWebView(it.skipUrl)
                                    } else {
                                        ToastUtils.show(it, it.tipsMsg)
                                    }
                                }catch (e:Exception){
                                    ExceptionLogger.log(e)
                                }
                            }

                        }
                        //显示学习人数
                        contentBinding.Q.text =
                            String.format(
                                Locale.getDefault(),
                                "班里%d人已学习",
                                chapterInfo.chapterLearnNum
                            )
                        // Status 0 clears the learner count and replaces the click with a toast.
                        // Status 4 relabels the card and opens ChapterListFragment. Statuses 1 to
                        // 3 change only P's text and keep the default click. Any other value
                        // changes nothing.
                        when(chapterInfo.chapterLearnStatus){
                            0->{
                                //0不让看
                                contentBinding.P.text = "待解锁"
                                contentBinding.Q.text = ""
                                contentBinding.P.setTextColor(0xfffd2921.toInt())
                                contentBinding.K.background =
                                    DrawableCreator.Builder()
                                        .setCornersRadius(
                                            DisplayUtils.dpToPx(17f).toFloat()
                                        ).setSolidColor(-1)
                                        .setStrokeColor(
                                            0xfffd2921.toInt(),
                                        )
                                        .setStrokeWidth(DisplayUtils.dpToPx(0.5f).toFloat()).build()
                                itemClick = View.OnClickListener { view ->
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) {
                                        return@OnClickListener
                                    }
                                    try {
                                        ToastUtils.show(contentBinding, "课程尚未开始，请耐心等待")
                                    }catch (e:Exception){
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                            1,2->{
                                //1未学习 2正在学习
                                contentBinding.P.text = "去学习"
                            }
                            3->{
                                //3已完成
                                contentBinding.P.text = "去复习"
                            }
                            4->{
                                contentBinding.P.text = "前往"
                                contentBinding.Q.text = ""
                                contentBinding.T.text = "课前准备"
                                itemClick = View.OnClickListener { view ->
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) {
                                        return@OnClickListener
                                    }
                                    try {
                                        (context as? Activity)?.let { activity ->
                                            val canonicalName = ChapterListFragment::class.java.canonicalName
                                            val bundle = Bundle()
                                            courseInfo.courseInfo?.let {
                                                bundle.putString("COURSE_ID", it.courseId)
                                                bundle.putString("TITLE_NAME", it.courseName)
                                                bundle.putString("ORDER_ID", it.orderId)
                                            }
                                            activity.startContainerActivity(canonicalName, bundle)
                                        }
                                    }catch (e:Exception){
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                        }
                    }
                    //学习状态
                    setChapterStatusText(contentBinding.S, courseInfo)
                    // The tag is written after all status branches, so it records P's final text.
                    val uuid = UUID.randomUUID().toString()
                    contentBinding.root.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag,
                        TrackEventData(
                            contentBinding.P.text.toString(),
                            v83::class.java.canonicalName?.plus("_1"),
                            courseInfo.courseInfo?.courseId ?: "",
                            uuid = uuid
                        )
                    )
                    contentBinding.root.setTag(
                        R.id.qiniu_track_event_click_tag,
                        ClickTrackTag(courseInfo.courseInfo?.courseId ?: "")
                    )
                }
                // Both card kinds join the exposure rows. The listener is set last, after any
                // status branch has replaced it.
                itemViews.add(contentBinding.root)
                contentBinding.root.setOnClickListener(itemClick)
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }

    /**
     * Statuses 1 to 3 write a prefix ending in " | ", 0 clears the text, and 4 writes its own
     * line. Another value, or a null chapterInfo, leaves the view's text unchanged.
     */
    private fun setChapterStatusText(view: TextView,item: CourseInfo){
        try {
            item.chapterInfo?.let {
                //0不让看 1未学习 2正在学习 3已完成
                when (it.chapterLearnStatus) {
                    0 -> {
                        view.text=""
                    }
                    1 -> {
                        view.text="未学习 | "
                    }
                    2 -> {
                        view.text="学习中 | "
                    }
                    3 -> {
                        view.text="已学习 | "
                    }
                    4 -> {
                        view.text="及时完成，效果加倍！"
                    }
                }
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * Expects child 0 to be an ImageView and child 1 a TextView. With fewer than two children it
     * returns without changes. With other child types the casts throw, and the error is logged
     * after the title colour has already changed.
     */
    private fun updatePlayingView(textView: TextView, linearLayout: LinearLayout, playing: Boolean) {
        try {
            if (linearLayout.childCount < 2) return
            textView.setTextColor(if (playing) 0xffd93b1f.toInt() else 0xff333333.toInt())
            (linearLayout.getChildAt(0) as ImageView).setImageResource(if (playing) R.drawable.icon_course_center_audio_play else R.drawable.icon_course_center_audio_pause)
            (linearLayout.getChildAt(1) as TextView).text = if (playing) "暂停" else "播放"
            (linearLayout.getChildAt(1) as TextView).setTextColor(if (playing) 0xfffd2921.toInt() else 0xffffffff.toInt())
            // The playing state gets a solid light fill. The idle state gets a 180-degree gradient
            // between two reds, both with 17 dp corners.
            linearLayout.background = if (playing) {
                DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                    .setSolidColor(0xfffcf4f4.toInt()).build()
            } else {
                DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                    .setGradientAngle(180)
                    .setGradientColor(0xfffc0405.toInt(), 0xffff7d63.toInt()).build()
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }

    /**
     * One row per practice entry. J is shown only on the first row, and rows are added after the
     * status content.
     */
    private fun setPracticeData(practiceLiveCourseInfoList: List<PracticeLiveCourseInfo>?) {
        try {
            practiceLiveCourseInfoList?.forEachIndexed { index, info ->
                val itemBinding: e93 =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_course_center_practice, binding.G, true
                    )
                itemBinding.J.visibility = if (index == 0) View.VISIBLE else View.GONE
                listOf(itemBinding.M, itemBinding.N).forEach {
                    FontApplier.setFont(it, R.font.source_han_sans_cn_medium)
                }
                itemBinding.M.text = info.courseName
                itemBinding.K.text = info.anchorName
                val itemClick: View.OnClickListener? = when (info.status) {
                    1 -> {
                        itemBinding.L.text = "即将开播"
                        itemBinding.L.setTextColor(0xfffd2921.toInt())
                        itemBinding.I.background =
                            DrawableCreator.Builder()
                                .setCornersRadius(
                                    DisplayUtils.dpToPx(16f).toFloat()
                                ).setSolidColor(-1)
                                .setStrokeColor(
                                    0xfffd2921.toInt(),
                                )
                                .setStrokeWidth(DisplayUtils.dpToPx(0.5f).toFloat()).build()
                        // Parsed with seconds and shown without them. An unparsable or missing
                        // liveStartTime shows the current time instead.
                        val uploadTime = SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        ).parse(info.liveStartTime ?: "", ParsePosition(0)) ?: Date()
                        itemBinding.N.text = String.format(
                            "%s开始",
                            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                                .format(uploadTime)
                        )
                        View.OnClickListener { view ->
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) {
                                return@OnClickListener
                            }
                            try {
                                val activity = context as? Activity
                                if (activity != null) {
                                    activity.openLiveWebView(info.linkUrl)
                                } else {
                                    ToastUtils.show(itemBinding, "直播老师正在准备中，请稍后重试～")
                                }
                            }catch (e:Exception){
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                    2 -> {
                        itemBinding.H.visibility = View.VISIBLE
                        itemBinding.G.visibility = View.VISIBLE
                        itemBinding.N.text = "上课中"
                        itemBinding.L.text = "去上课"
                        ImageLoader.loadDrawable(itemBinding.H, context, R.drawable.icon_home_playing)
                        itemBinding.G.setImageResource(R.drawable.icon_home_join_class)
                        View.OnClickListener { view ->
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) {
                                return@OnClickListener
                            }
                            try {
                                val activity = context as? Activity
                                if (activity != null) {
                                    activity.openLiveWebView(info.linkUrl)
                                } else {
                                    ToastUtils.show(itemBinding, "直播老师正在准备中，请稍后重试～")
                                }
                            }catch (e:Exception){
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                    3 -> {
                        itemBinding.N.text = "已结束"
                        itemBinding.N.setTextColor(0xff333333.toInt())
                        itemBinding.I.visibility = View.INVISIBLE
                        null
                    }
                    else -> {
                        null
                    }
                }
                itemBinding.root.setOnClickListener(itemClick)
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }

    /**
     * An inner class, so it reads and repaints this view's map and list directly. Its lifetime
     * follows onAttachedToWindow and onDetachedFromWindow.
     */
    inner class PlayerStatusBroadcastReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                intent?.let {
                    // A missing or mistyped EXTRA_DATA extra fails the cast, and the whole event
                    // is logged and skipped.
                    val playerStatusBean =
                        it.getSerializableExtra("EXTRA_DATA") as PlayerStatusBean
                    // Only beans with type 0 are handled; every other type is ignored.
                    if (playerStatusBean.type == 0) {
                        // Progress is copied for every action except "next", before the action is
                        // dispatched.
                        if (playerStatusBean.action != "next") {
                            todaySkuList?.forEach { todaySku ->
                                todaySku.courseSectionDtoList?.forEach { section ->
                                    if (section.id.toString() == playerStatusBean.id) {
                                        section.sectionRecord = playerStatusBean.progress
                                        // Float division: with a duration of 200, a record of 191
                                        // gives 0.955 and shows the view, while 190 gives exactly
                                        // 0.95 and does not. The view is only ever made visible
                                        // here, never hidden.
                                        if (section.sectionRecord.toFloat() / section.sectionDuration > 0.95) {
                                            sectionViewMap[section.id.toString()]?.third?.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                        // "play", "pause" and "stop" reset all rows and repaint the matching row,
                        // which looks playing only for "play". "complete" and "allComplete" only
                        // reset. Other actions change nothing.
                        when (playerStatusBean.action) {
                            "play" -> {
                                resetPlayingViews()
                                val triple = sectionViewMap[playerStatusBean.id]
                                triple?.let { entry ->
                                    updatePlayingView(
                                        entry.first,
                                        entry.second,
                                        playerStatusBean.action == "play"
                                    )
                                }
                            }

                            "pause" -> {
                                resetPlayingViews()
                                val triple = sectionViewMap[playerStatusBean.id]
                                triple?.let { entry ->
                                    updatePlayingView(
                                        entry.first,
                                        entry.second,
                                        playerStatusBean.action == "play"
                                    )
                                }
                            }

                            "stop" -> {
                                resetPlayingViews()
                                val triple = sectionViewMap[playerStatusBean.id]
                                triple?.let { entry ->
                                    updatePlayingView(
                                        entry.first,
                                        entry.second,
                                        playerStatusBean.action == "play"
                                    )
                                }
                            }

                            "complete", "allComplete" -> {
                                resetPlayingViews()
                            }

                            else -> {

                            }
                        }
                    }
                }
            }catch (e:Exception){
                ExceptionLogger.log(e)
            }

        }
    }

    //结束曝光上报
    fun endExposureReport(){
        // Does nothing unless a batch has started. Sends exposureList with the fragment's
        // className and sessionId, using an empty session when there is no fragment. Entries are
        // not removed from exposureList here.
        try {
            if (!exposureReported){
                return
            }
            exposureReported=false
            an5.c(
                dataList = exposureList,
                className = courseListFragment?.className,
                sessionId = courseListFragment?.sessionId?:""
            )
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * Calls stop on the tracker; stopExposureTracker is the one that pauses.
     */
    fun pauseExposureTracker(){
        try {
            exposureTracker?.stop()
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * Sets exposureReported even when courseListFragment is null, in which case no views are
     * added. For each row, the tag's entity, eventName, eventId and uuid become pageId, pageTag,
     * pageName and pageSessionId. Only rows that an5.i accepts are stamped with the current time.
     */
    fun startExposureReport() {
        try {
            if (exposureReported){
                return
            }
            exposureReported=true
            itemViews.forEach { view ->
                var exposureActionType=""
                var exposureId=""
                var sponsor=""
                var exposureType=""
                // Rows without a TrackEventData tag are checked with empty strings.
                view.getTag(R.id.qiniu_track_event_recyclerview_item_tag)?.let {
                    if (it is TrackEventData){
                        exposureActionType=it.entity.toString()
                        exposureId=it.eventName
                        sponsor=it.uuid
                        exposureType=it.eventId
                    }
                }
                courseListFragment?.let {
                    if (an5.i(
                            fragment = it,
                            pageId = exposureActionType,
                            className = it.className,
                            pageTag = exposureId,
                            pageName = exposureType,
                            pageSessionId = sponsor,
                            sessionId = it.sessionId
                        )
                    ) {
                        exposureList.add(view to System.currentTimeMillis())
                    }
                }
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * Resumes only an existing tracker. If setCalendarData has not yet created one, this does
     * nothing.
     */
    fun resumeExposureTracker() {
        try {
            exposureTracker?.resume()
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * Registers once per attach cycle for the player status action, using the view's context,
     * after the superclass handler has run.
     */
    override fun onAttachedToWindow() {
        try {
            super.onAttachedToWindow()
            if (!receiverRegistered) {
                receiverRegistered = true
                context?.registerReceiver(
                    playerStatusBroadcastReceiver,
                    IntentFilter("com.norretor.collegelive.STATUS_CHANGE_ACTION")
                )
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }

    /**
     * Unregisters only if registered, and clears the flag so a later re-attach registers again.
     */
    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
            if (receiverRegistered) {
                context?.unregisterReceiver(playerStatusBroadcastReceiver)
                receiverRegistered = false
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

}

package com.norretor.collegelive.ui.main.home.module

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.an5
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.ItemHomeAllCourseBinding
import com.chuanglan.shanyan_sdk.ItemHomeCourseBinding
import com.chuanglan.shanyan_sdk.ItemHomeDialogCourseBinding
import com.chuanglan.shanyan_sdk.LayoutHomeFeaturedBinding
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.TrackEventData
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.IntradayAllCourseList
import com.norretor.collegelive.data.IntradayCourseGroup
import com.norretor.collegelive.data.IntradayCourseItem
import com.norretor.collegelive.data.IntradayLivingCourse
import com.norretor.collegelive.data.LiveCampBannerBean
import com.norretor.collegelive.data.OpenCourseModuleListBean
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.utils.CustomTypefaceSpan
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.business.LoginUtils.checkLoginFromActivity
import com.norretor.collegelive.utils.business.LoginUtils.checkLoginFromFragment
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.collegelive.view.SampleCoverVideo
import com.noober.background.drawable.DrawableCreator
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.libpag.PAGFile
import org.libpag.PAGImageView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * A vertical LinearLayout that owns its inflated binding and all module state; which form it draws
 * depends on bannerMode, set by the latest refresh() call.
 */
class HomeCourse(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * refresh() uses modes 1, 2, 3, 6 and 7 to draw the camp card, given a non-null bean.
     * isNormalMode treats every other value, including 4, 5 and the initial 0, as the
     * course-section mode.
     */
    companion object {
        const val MODE_SIGN_UP = 1
        const val MODE_WELFARE = 2
        const val MODE_LEARNING = 3
        const val MODE_COURSE_LIST = 4
        const val MODE_COURSE_LIST_ALT = 5
        const val MODE_ENDED = 6
        const val MODE_WELFARE_ALT = 7

        /**
         * trackClick sends these as the event name under the "CustomClick" category; the reserve
         * event always goes out with state "5".
         */
        const val EVENT_LIVING_CARD_CLICK = "intraday_living_card_click"
        const val EVENT_LIVE_LIST_TAB_CLICK = "intraday_live_list_tab_click"
        const val EVENT_LIVE_LIST_RESERVE_CLICK = "intraday_live_list_reserve_click"
        const val EVENT_LIVE_LIST_MORE_CLICK = "intraday_live_list_more_click"
        const val EVENT_ALL_COURSE_BATCH_RESERVE_CLICK = "intraday_all_course_batch_reserve_click"

        const val PAGE_SIZE = 10
        /**
         * toCourseBean stamps every bean it builds with this lectureId, and isSimpleCourseBean
         * tests for it. Only stamped beans go through the reservation flow, count in
         * hasReservableCourse and get changed by the reserve-marking methods.
         */
        const val SIMPLE_COURSE_LECTURE_ID = "simple_course_list"
        /**
         * Tab values pick both the course list and the server total: TAB_BIGGIE reads
         * biggieCourses and biggieCount, which come from course source 1. Any other value reads
         * the intraday pair, which comes from source 2.
         */
        const val TAB_BIGGIE = 1
        const val TAB_INTRADAY = 2

        /**
         * Asset paths read by playPagAnimation. bindFeaturedStatusIcon uses the current-live file
         * when the living course has status 1 and the today file otherwise.
         */
        const val TODAY_LIVE_ANIM_PAG = "icon_today_live_anim.pag"
        const val CURRENT_LIVE_ANIM_PAG = "icon_current_live_anim.pag"

        /**
         * Packed ARGB ints passed straight to setTextColor or DrawableCreator. COLOR_TIME_TEXT
         * holds the same value as COLOR_DARK_TEXT, and COLOR_VIEW_ALL_DISABLED the same as
         * COLOR_GRAY_TEXT, yet each is its own constant, so editing one does not change its twin.
         */
        const val COLOR_LIGHT_ORANGE = -1485483
        const val COLOR_ACTION_LIGHT = -7968
        const val COLOR_RED = -45745
        const val COLOR_ENDED = -2039584
        const val COLOR_DARK_TEXT = -15066598
        const val COLOR_TIME_TEXT = -15066598
        const val COLOR_GRAY_TEXT = -10328986
        const val COLOR_VIEW_ALL_DISABLED = -10328986
        const val COLOR_RESERVE_TEXT = -10066330

        // How the reservation callbacks (BatchReservationSuccessHandler, SimpleCourseReserveDone) reach the
        // module's lists: mark the tab's pending courses reserved, the biggie list's adapter and courses, the
        // list's height after new rows (it does not scroll itself), and the featured live card.
        internal fun resetSignStatusesStatic(course: HomeCourse, tab: Int) = course.markCoursesReserved(tab)

        internal fun getBiggieAdapterOf(course: HomeCourse) = course.biggieAdapter

        internal fun getCurrentCourses(course: HomeCourse) = course.currentCourses

        internal fun scrollBiggieStatic(course: HomeCourse) = course.adjustBiggieListHeight()

        internal fun startFeaturedRefresh(course: HomeCourse) = course.refreshFeaturedLive()

        internal fun resolveBaseCountStatic(course: HomeCourse, bean: OpenCourseModuleListBean) = course.resolveCourseSource(bean)

        internal fun markBeanSignedStatic(course: HomeCourse, bean: OpenCourseModuleListBean) = course.markCourseReserved(bean)

        // How the all courses dialog's parts (CreateViewActionCallback for its rows, ReserveAllClickAction for
        // its reserve all button) reach the module.
        internal fun bindTimeStatusStatic(course: HomeCourse, binding: ItemHomeDialogCourseBinding, noticeTime: String?, reserved: Boolean, grayText: Boolean, pending: Boolean) =
            course.bindDialogTime(binding, noticeTime, reserved, grayText, pending)

        internal fun updateAllReserveStatic(course: HomeCourse, button: TextView, courses: List<OpenCourseModuleListBean>) = course.updateAllReserveButton(button, courses)
    }

    /**
     * Filled on first read by the dDinTypeface getter and then reused; it stays null, and is
     * retried on the next read, if the font lookup returns null.
     */
    private var cachedDDinTypeface: Typeface? = null
    /**
     * Written only by refresh(). isNormalMode, and through it isAllowedSection and
     * isCurrentGeneration, read it to decide whether the course-section code may run at all.
     */
    private var bannerMode: Int = 0
    /**
     * Assigned in refresh() before the camp card's click listeners are attached, and those
     * listeners are the only readers. The whole-card tap passes false and the action button passes
     * true.
     */
    private lateinit var callBack: (Boolean) -> Unit
    /**
     * A non-null value means a pulse cycle is running; setPulseView uses it as a guard so a second
     * call does not start an overlapping cycle.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * The fade-out that follows the scale pulse; the null check in the pulse's end listener keeps
     * that listener from starting a second fade.
     */
    private var alphaAnimator: ObjectAnimator? = null
    /**
     * Schedules the next pulse cycle three seconds after each fade ends. Each new schedule cancels
     * and replaces the previous Timer, so at most one is pending.
     */
    private var timer: Timer? = null
    private var pulseView: View? = null
    /**
     * Set in onDetachedFromWindow when the pulse view was visible, and read once in
     * onAttachedToWindow to restart the pulse.
     */
    private var pulseOnAttach: Boolean = false
    /**
     * Built only in the camp-card branch of refresh(). Each refresh and hideAll set it back to
     * null, so startExposure, stopExposure and checkExposure do nothing in course-section mode.
     */
    private var exposureTracker: ExposureTracker? = null
    // 大咖课程总数（接口返回）
    private var biggieCount: Int = 0
    // 当日课程总数（接口返回）
    private var intradayCount: Int = 0
    /**
     * Read by updateMoreVisibility: on the biggie tab it decides whether tvMore is VISIBLE or only
     * INVISIBLE.
     */
    private var showMoreEntry: Boolean = false
    /**
     * The last living course fetched. When a later fetch fails it is kept if it has an id, and it
     * is cleared on logout and in resetAll.
     */
    private var livingCourse: IntradayLivingCourse? = null
    /**
     * Stored by refresh() so refreshFeaturedLive can fetch again without a fragment argument; it
     * stays null, and that method does nothing, until the first refresh.
     */
    private var homeFragment: HomeFragment? = null
    /** 自增请求代，用于丢弃旧的异步结果 */
    private var generation: Int = 0
    // Featured 区状态
    private var playingUrl: String? = null
    private var featuredAvatarUrl: String? = null
    /**
     * Set once playback has been requested and cleared on pause or release; the play, pause and
     * bind checks read it together with the player's isInPlayingState.
     */
    private var featuredPlaying: Boolean = false
    /**
     * Called on the UI thread just before each featured playback start, so the host can react
     * first.
     */
    private var onFeaturedLiveWillPlay: (() -> Unit)? = null
    /**
     * A key built as id_status_streamUrl. bindFeatured rebuilds the status icon and the player
     * only when this key changes, so repeated binds of the same course do not restart the stream.
     */
    private var featuredBindKey: String? = null
    /**
     * Kept so bindFeaturedVideo can re-attach the card's listener to the overlay after it sets up
     * the player.
     */
    private var featuredClickListener: View.OnClickListener? = null

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this LinearLayout's child and
     * every view below is reached through this binding.
     */
    private val binding: ItemHomeCourseBinding = DataBindingUtil.inflate(
        getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.item_home_course,
        this,
        true
    )
    /**
     * Gets one (view, timestamp) pair each time the camp card's exposure callback fires;
     * reportExposure passes the whole list to an5.c.
     */
    private var exposeViews: MutableList<Pair<View, Long>> = ArrayList()
    // 当前选中的tab（1=大咖，2=当日）
    private var currentTab: Int = TAB_BIGGIE
    // 当前tab展示的课程列表
    private var currentCourses: List<OpenCourseModuleListBean> = emptyList()
    // 大咖课程列表
    private var biggieCourses: List<OpenCourseModuleListBean> = emptyList()
    // 当日课程列表
    private var intradayCourses: List<OpenCourseModuleListBean> = emptyList()
    /**
     * One adapter serves both tabs, whatever its name; switchTab and setBanner give it at most two
     * beans. LazyThreadSafetyMode.NONE fits because only UI-thread code touches it.
     */
    private val biggieAdapter: BaseCommonAdapter<OpenCourseModuleListBean, ItemHomeAllCourseBinding>
        by lazy(LazyThreadSafetyMode.NONE) { BaseCommonAdapter(context, R.layout.item_home_all_course) }

    /**
     * Nested scrolling is turned off because the list does not scroll by itself;
     * adjustBiggieListHeight sizes it to its rows inside the page's own scrolling.
     */
    init {
        try {
            orientation = VERTICAL
            setBackgroundColor(Color.TRANSPARENT)
            binding.root.setBackgroundColor(Color.TRANSPARENT)

            binding.rvBiggie.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvBiggie.isNestedScrollingEnabled = false
            binding.rvBiggie.adapter = biggieAdapter
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * setHighlightedText reads this; when it returns null no typeface span is applied and the text
     * appears in the view's own font.
     */
    private val dDinTypeface: Typeface?
        get() {
            if (cachedDDinTypeface == null) {
                cachedDDinTypeface = ResourcesCompat.getFont(context, R.font.d_din)
            }
            return cachedDDinTypeface
        }

    /**
     * The fraction of the media frame now on screen. Example: a 1000×500 frame with a visible rect
     * of 1000×250 gives 250000 / 500000 = 0.5. It is 0 whenever the card or the frame is hidden,
     * not yet laid out, or fully clipped.
     */
    val featuredMediaVisibleRatio: Float
        get() {
            val root = binding.layoutFeatured.root
            val media = binding.layoutFeatured.flFeaturedMedia
            var ratio = 0f
            if (root.visibility == VISIBLE && media.visibility == VISIBLE && media.width > 0 && media.height > 0) {
                val rect = Rect()
                if (media.getLocalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0) {
                    val visibleArea = rect.width() * rect.height()
                    val totalArea = media.width * media.height
                    if (totalArea > 0) {
                        ratio = visibleArea.toFloat() / totalArea
                    }
                }
            }
            return ratio
        }

    /**
     * Called after the fetches in refresh() finish, with the tab chosen by resolveInitialTab and
     * the lists just stored in the fields.
     */
    fun showCourseSection(
        fragment: HomeFragment,
        tab: Int,
        biggieList: List<OpenCourseModuleListBean>,
        intradayList: List<OpenCourseModuleListBean>,
    ) {
        try {
            if (!isAllowedSection()) return
            if (!App.instance.isLoggedIn()) {
                hideAll()
                return
            }
            // With both lists empty, the tab switch is skipped. updateCourseSectionVisibility then
            // hides the list and clears currentCourses, and the featured card is still bound, so a
            // living course alone keeps the module on screen.
            if (biggieList.isEmpty() && intradayList.isEmpty()) {
                updateCourseSectionVisibility()
                bindFeatured(fragment, livingCourse)
                return
            }
            updateCourseSectionVisibility()
            switchTab(fragment, tab, biggieList, intradayList)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Only these two labels are drawn bold by setReserveText; "看回放" and any other label keep
     * normal weight.
     */
    fun isReserveText(text: String): Boolean = text == "预约" || text == "已预约"

    /**
     * Any currentTab other than TAB_INTRADAY opens the dialog on the biggie tab.
     * AllCourseDialogCallback gets this module so its rows can reach the companion helpers.
     */
    fun showAllCourseDialog(fragment: HomeFragment) {
        try {
            if (!App.instance.isLoggedIn()) return
            val activity = fragment.activity ?: return
            val tab = if (currentTab != TAB_INTRADAY) TAB_BIGGIE else TAB_INTRADAY
            val dialog = BaseDialog(activity, R.layout.dialog_home_all_course, AllCourseDialogCallback(this, tab))
            dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.dialogBottomEnterQuick)
            dialog.showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun applyTimeTextStyle(view: TextView, color: Int, bold: Boolean = false) {
        try {
            styleTimeText(view, color, bold)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The default right background falls on the COLOR_ENDED branch of setActionBackground, so the
     * plain reserve button gets a built drawable rather than a resource.
     */
    fun setReserveButton(
        container: LinearLayout,
        icon: ImageView,
        text: TextView,
        rightBg: Int = R.drawable.bg_home_course_action_ended_right,
    ) {
        try {
            setButtonState(container, icon, text, "预约", COLOR_RESERVE_TEXT, rightBg)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A null noticeTime counts as an empty string, so it never reads as today.
     */
    fun isTodayLiveText(noticeTime: String?): Boolean {
        val text = (noticeTime ?: "").trim()
        return text.startsWith("今日直播") || text == "今日直播"
    }

    /**
     * The label is drawn in normal weight and the hour and minute in bold. Any other TextView in
     * llTimeParts, such as a separator between the digits, gets the color in normal weight.
     */
    fun applyDialogTimeColor(binding: ItemHomeDialogCourseBinding, color: Int) {
        try {
            applyTimeTextStyle(binding.tvTimeLabel, color)
            applyTimeTextStyle(binding.tvTime, color, true)
            applyTimeTextStyle(binding.tvTimeHour, color, true)
            applyTimeTextStyle(binding.tvTimeMinute, color, true)
            for (index in 0 until binding.llTimeParts.childCount) {
                val child = binding.llTimeParts.getChildAt(index)
                if (child !== binding.tvTimeHour && child !== binding.tvTimeMinute) {
                    (child as? TextView)?.let { applyTimeTextStyle(it, color) }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * pagedCourseItems wins when it has entries; only when it is empty does the group for
     * courseSource supply the items, and a missing group yields an empty list.
     */
    fun toCourseBeans(pageData: IntradayAllCourseList, courseSource: Int): List<OpenCourseModuleListBean> {
        val items = pageData.pagedCourseItems.ifEmpty {
            pageData.getCourseGroupBySource(courseSource)?.list ?: emptyList()
        }
        return items.map { toCourseBean(it, courseSource) }
    }

    /**
     * Shows the single status line in place of the hour/minute row; showTimeParts does the
     * reverse, and each bind calls one or the other so a reused row never shows both.
     */
    fun showStatusText(binding: ItemHomeDialogCourseBinding, text: String) {
        try {
            binding.llTimeParts.visibility = GONE
            binding.llTimeStatus.visibility = VISIBLE
            binding.tvTime.text = text
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * setBanner calls this after bindBannerTime when its grayed flag is set, so these colors
     * replace the dark style applied at the start of that bind.
     */
    fun applyBannerTimeGrayStyle(binding: ItemHomeAllCourseBinding) {
        try {
            styleTimeText(binding.tvTimeLabel, COLOR_RESERVE_TEXT)
            styleTimeText(binding.tvTime, COLOR_RESERVE_TEXT, true)
            styleTimeText(binding.tvTimeHour, COLOR_RESERVE_TEXT, true)
            styleTimeText(binding.tvTimeMinute, COLOR_RESERVE_TEXT, true)
            for (index in 0 until binding.llTimeParts.childCount) {
                val child = binding.llTimeParts.getChildAt(index)
                if (child !== binding.tvTimeHour && child !== binding.tvTimeMinute) {
                    (child as? TextView)?.let { styleTimeText(it, COLOR_RESERVE_TEXT) }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A null group or null list maps to an empty list, not to null.
     */
    fun groupToCourseBeans(group: IntradayCourseGroup?, courseSource: Int): List<OpenCourseModuleListBean> {
        return (group?.list ?: emptyList()).map { toCourseBean(it, courseSource) }
    }

    fun showBannerStatusText(binding: ItemHomeAllCourseBinding, text: String) {
        try {
            binding.llTimeParts.visibility = GONE
            binding.llTimeStatus.visibility = VISIBLE
            binding.tvTime.text = text
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The overlay is brought to the front and takes taps for the whole card; the listeners on the
     * media frame, play icon and preview are cleared so one tap runs only `listener`.
     */
    fun setFeaturedOverlay(featured: LayoutHomeFeaturedBinding, listener: View.OnClickListener) {
        try {
            // 覆盖层统一接管整个卡片的点击
            with(featured.viewFeaturedOverlay) {
                bringToFront()
                visibility = VISIBLE
                setOnClickListener(listener)
            }
            featured.flFeaturedMedia.setOnClickListener(null)
            featured.flFeaturedMedia.setOnTouchListener(null)
            featured.ivFeaturedPlay.setOnClickListener(null)
            featured.featuredLivePlayer.onFeaturedPreviewTap = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Builds a simple-course bean from a list item. For example, startTime "19:30" with isToday
     * true gives noticeTime "今日直播：19:30" and liveStatus 0, while a startTime containing "开课中"
     * gives noticeTime "开课中" and liveStatus 1. The cover falls back to the host avatar when the
     * teaser cover is blank.
     */
    fun toCourseBean(item: IntradayCourseItem, courseSource: Int): OpenCourseModuleListBean {
        val startTime = item.startTime?.trim() ?: ""
        val isLive = startTime.contains("开课中") || startTime.contains("进行中")
        // Only 1 and 2 pass through and every other value becomes 0. In this module 0 makes
        // isReservableBean true, 2 is what markCoursesReserved turns into 1, and 1 shows the
        // reserved label.
        val signStatus = when (item.reserveStatus) {
            1 -> 1
            2 -> 2
            else -> 0
        }
        val noticeTime = if (!isLive) formatStartTime(startTime, item.isToday) else "开课中"
        val cover = item.teaserCover?.trim()?.takeIf { it.isNotEmpty() }
            ?: item.hostAvatar?.trim()?.takeIf { it.isNotEmpty() }
        val lectureName = item.lectureName?.trim()?.takeIf { it.isNotEmpty() }
        return OpenCourseModuleListBean(
            courseSource,
            item.id,
            lectureId = SIMPLE_COURSE_LECTURE_ID,
            avatar = item.hostAvatar,
            lecturerAvatar = item.hostAvatar,
            bannerImage = cover,
            lectureName = lectureName,
            liveStatus = if (isLive) 1 else 0,
            name = item.name,
            noticeTime = noticeTime,
            openTalkId = item.courseNumber,
            signStatus = signStatus,
        )
    }

    /**
     * Shows only the live-now icon: the background is removed and the text hidden, where
     * setButtonState shows text.
     */
    fun setLiveNowButton(container: LinearLayout, icon: ImageView, text: TextView) {
        try {
            container.background = null
            icon.visibility = VISIBLE
            icon.setImageResource(R.drawable.start_live_now)
            text.visibility = GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The size comes from a dimension in pixels, so it is not scaled twice. Fake bold is cleared
     * so only the typeface style sets the weight, and passing view.typeface keeps the current
     * family while changing the style.
     */
    fun styleTimeText(view: TextView, color: Int, bold: Boolean = false) {
        try {
            view.setTextColor(color)
            view.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.home_course_list_time_text_size)
            )
            view.paint.isFakeBoldText = false
            view.includeFontPadding = false
            view.setTypeface(view.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The passed bean is marked first. Copies in the three lists match only if they are simple
     * beans with the same id and the same openTalkId. A bean held in more than one list is set
     * again each time, which leaves it unchanged.
     */
    fun markCourseReserved(bean: OpenCourseModuleListBean) {
        try {
            bean.signStatus = 1
            fun markIn(list: List<OpenCourseModuleListBean>) {
                try {
                    list.filter {
                        isSimpleCourseBean(it) && it.id == bean.id && it.openTalkId == bean.openTalkId
                    }.forEach { it.signStatus = 1 }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            markIn(currentCourses)
            markIn(biggieCourses)
            markIn(intradayCourses)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showTimeParts(binding: ItemHomeDialogCourseBinding) {
        try {
            binding.llTimeStatus.visibility = GONE
            binding.llTimeParts.visibility = VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showBannerTimeParts(binding: ItemHomeAllCourseBinding) {
        try {
            binding.llTimeStatus.visibility = GONE
            binding.llTimeParts.visibility = VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Run at the start of every banner bind because RecyclerView reuses rows; without it a gray
     * style from an earlier bind would stay on a row that should be dark.
     */
    fun applyBannerTimeDarkStyle(binding: ItemHomeAllCourseBinding) {
        try {
            styleTimeText(binding.tvTimeLabel, COLOR_TIME_TEXT)
            styleTimeText(binding.tvTime, COLOR_TIME_TEXT, true)
            styleTimeText(binding.tvTimeHour, COLOR_TIME_TEXT, true)
            styleTimeText(binding.tvTimeMinute, COLOR_TIME_TEXT, true)
            for (index in 0 until binding.llTimeParts.childCount) {
                val child = binding.llTimeParts.getChildAt(index)
                if (child !== binding.tvTimeHour && child !== binding.tvTimeMinute) {
                    (child as? TextView)?.let { styleTimeText(it, COLOR_TIME_TEXT) }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Only status 2 becomes 1, in currentCourses and in the list for `tab`; the other tab's list
     * keeps its status until it is fetched again.
     */
    fun markCoursesReserved(tab: Int) {
        try {
            fun markPending(list: List<OpenCourseModuleListBean>) {
                try {
                    list.filter { isSimpleCourseBean(it) && it.signStatus == 2 }
                        .forEach { it.signStatus = 1 }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            markPending(currentCourses)
            if (tab == TAB_BIGGIE) {
                markPending(biggieCourses)
            } else {
                markPending(intradayCourses)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Posted to the player's queue so it runs after any pending layout and setup. The will-play
     * hook runs before the chrome is hidden, startPlayLogic is skipped while already playing, and
     * featuredPlaying is set either way.
     */
    fun playFeaturedVideo(featured: LayoutHomeFeaturedBinding) {
        try {
            val player = featured.featuredLivePlayer
            player.post {
                try {
                    onFeaturedLiveWillPlay?.invoke()
                    hideVideoChrome(player)
                    if (!player.isInPlayingState) {
                        player.startPlayLogic()
                    }
                    featuredPlaying = true
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Example: "今日直播：19:30", neither reserved nor pending, gets the today bar and hour "19" with
     * minute "30". "今日直播" alone leaves no parts, so it falls through to the status text "今日直播".
     * "直播时间：19:30" gets the normal bar and the status text "19:30". Every path ends by applying
     * the gray or dark color.
     */
    fun bindDialogTime(
        binding: ItemHomeDialogCourseBinding,
        noticeTime: String?,
        reserved: Boolean = false,
        grayText: Boolean = false,
        pending: Boolean = false,
    ) {
        try {
            val text = (noticeTime ?: "").trim()
            val color = if (grayText) COLOR_RESERVE_TEXT else COLOR_TIME_TEXT
            if (text.contains("进行中") || text.contains("开课中")) {
                binding.llTimeBar.setBackgroundResource(R.drawable.bg_home_course_time_bar_normal)
                showStatusText(binding, "开课中")
                applyDialogTimeColor(binding, color)
                return
            }
            val isToday = isTodayLiveText(text)
            val useTodayStyle = isToday && !reserved && !pending
            binding.llTimeBar.setBackgroundResource(resolveTimeBarBackground(isToday, useTodayStyle))
            if (isToday) {
                // The three prefix forms are removed, then the rest is split on ASCII colon,
                // full-width colon and space; empty pieces are dropped, so "今日直播 19:30" also
                // yields ["19", "30"].
                val parts = text.replace("今日直播：", "").replace("今日直播:", "").replace("今日直播 ", "")
                    .trim()
                    .split(":", "：", " ")
                    .filter { it.isNotEmpty() }
                if (parts.size >= 2) {
                    showTimeParts(binding)
                    binding.tvTimeHour.text = parts[0]
                    binding.tvTimeMinute.text = parts[1]
                    applyDialogTimeColor(binding, color)
                    return
                }
            }
            showStatusText(binding, formatTimeText(text))
            applyDialogTimeColor(binding, color)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setOnFeaturedLiveWillPlay(listener: () -> Unit) {
        onFeaturedLiveWillPlay = listener
    }

    /**
     * The host calls these as the page gains or loses visibility; exposure tracking only exists in
     * camp mode, while the video calls check for login and setup themselves.
     */
    fun onPageVisible() {
        startExposure()
        playFeaturedMedia()
    }

    fun onPageInvisible() {
        stopExposure()
        pauseFeaturedMedia()
    }

    fun startExposure() {
        try {
            exposureTracker?.start()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A pulse cycle: scaleX and scaleY go from 1.0 to 0.7 and back with 20 repeats of 300 ms,
     * about 6.3 s in all. A 300 ms fade follows, then a Timer runs FloatTask after 3 s, and it
     * calls this method again on the main thread. The fade-in on the first line runs on every
     * call, even when the guard below skips the rest.
     */
    fun setPulseView(view: View) {
        try {
            pulseView = view
            view.visibility = VISIBLE
            view.animate().alpha(1.0f).setDuration(300L).start()
            if (animatorSet == null) {
                animatorSet = AnimatorSet()
                val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.7f)
                scaleX.repeatCount = 20
                scaleX.repeatMode = ValueAnimator.REVERSE
                val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.7f)
                scaleY.repeatCount = 20
                scaleY.repeatMode = ValueAnimator.REVERSE
                animatorSet!!.duration = 300L
                animatorSet!!.playTogether(scaleX, scaleY)
                animatorSet!!.interpolator = LinearInterpolator()
                animatorSet!!.start()
                animatorSet!!.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        try {
                            if (alphaAnimator == null) {
                                alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f)
                                alphaAnimator!!.duration = 300L
                                alphaAnimator!!.start()
                                alphaAnimator!!.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationCancel(animation: Animator) {}

                                    override fun onAnimationEnd(animation: Animator) {
                                        try {
                                            // 渐隐结束后定时再次播放脉冲动画
                                            animatorSet = null
                                            alphaAnimator = null
                                            timer?.cancel()
                                            timer = Timer()
                                            timer!!.schedule(FloatTask(), 3000L)
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }

                                    override fun onAnimationRepeat(animation: Animator) {}

                                    override fun onAnimationStart(animation: Animator) {}
                                })
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A live course with a stream swaps the lecturer image for the player and loads the avatar as
     * the player's cover, with the not-yet-playing flag as loadCover's third argument; any other
     * course shows the lecturer image.
     */
    fun updateFeaturedVisibility(featured: LayoutHomeFeaturedBinding, course: IntradayLivingCourse) {
        try {
            featuredAvatarUrl = course.hostAvatar?.trim() ?: ""
            val streamUrl = course.livingStreamLink?.trim() ?: ""
            val isLiving = course.status == 1 && streamUrl.isNotEmpty()
            val video = featured.featuredLivePlayer
            val playing = video.isInPlayingState || featuredPlaying
            if (isLiving) {
                featured.ivFeaturedLecturer.visibility = GONE
                featured.featuredLivePlayer.visibility = VISIBLE
                video.loadCover(course.hostAvatar, R.drawable.daka_live_pic, !playing)
                return
            }
            featured.ivFeaturedLecturer.visibility = VISIBLE
            ImageLoader.loadImage(featured.ivFeaturedLecturer, context, course.hostAvatar, R.drawable.daka_live_pic)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Order matters: cancelling the set fires its end listener, which starts the fade, and
     * cancelling the fade fires its own end listener, which schedules a new Timer. The timer is
     * therefore cancelled last, after both of those callbacks have run.
     */
    fun stopPulse() {
        try {
            animatorSet?.cancel()
            animatorSet = null
            alphaAnimator?.cancel()
            alphaAnimator = null
            timer?.cancel()
            pulseView?.let {
                it.visibility = INVISIBLE
                it.scaleX = 1.0f
                it.scaleY = 1.0f
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Without a live stream, the player is released only if it was set up; the player and cover
     * are hidden, their tap listeners removed, and the lecturer image shown in their place.
     */
    fun bindFeaturedPlayer(featured: LayoutHomeFeaturedBinding, course: IntradayLivingCourse) {
        try {
            val streamUrl = course.livingStreamLink?.trim() ?: ""
            if (course.status == 1 && streamUrl.isNotEmpty()) {
                bindFeaturedVideo(featured, course)
                return
            }
            if (playingUrl != null) {
                releaseFeaturedPlayer()
            }
            featured.featuredLivePlayer.visibility = GONE
            featured.flFeaturedCover.visibility = GONE
            featured.viewFeaturedOverlay.setOnClickListener(null)
            featured.flFeaturedMedia.setOnTouchListener(null)
            featured.flFeaturedMedia.setOnClickListener(null)
            featured.ivFeaturedPlay.setOnClickListener(null)
            featured.flFeaturedCover.setOnClickListener(null)
            featured.ivFeaturedLecturer.visibility = VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun stopExposure() {
        try {
            exposureTracker?.stop()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A null view is ignored. The composition is cleared after pausing, so bindFeaturedStatusIcon
     * loads the file again on the next bind.
     */
    fun releasePagView(view: PAGImageView?) {
        if (view == null) return
        try {
            view.pause()
            view.setComposition(null)
            view.visibility = GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Example: count " 128 " trims to "128" and gives "已报名 128人". The prefix with its space is 4
     * characters, so the span covers [4, 7), the digits. An empty count gives start 4 equal to end
     * 4, so plain text is set.
     */
    fun setSignupText(view: TextView, count: String) {
        try {
            val number = count.trim()
            setHighlightedText(view, "已报名 " + number + "人", 4, number.length + 4)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Each pattern is tried strictly in turn, and a failure moves on to the next. A match on a
     * year-less pattern is reformatted, prefixed with the current year and parsed again, so it
     * lands in this year rather than the pattern's default year. Null means no pattern matched.
     */
    fun parseDate(x: String): Date? {
        val formats = listOf(
            "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm",
            "MM-dd HH:mm",
            "MM/dd HH:mm"
        )
        for (f in formats) {
            try {
                val d = SimpleDateFormat(f, Locale.getDefault())
                d.isLenient = false
                val parsed = d.parse(x) ?: continue
                return when (f) {
                    "MM-dd HH:mm", "MM/dd HH:mm" -> {
                        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(Date())
                        val fullDate = year + " " + SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(parsed)
                        val fullFormatter = SimpleDateFormat("yyyy MM-dd HH:mm", Locale.getDefault())
                        fullFormatter.parse(fullDate)
                    }

                    else -> parsed
                }
            } catch (_: Exception) {
            }
        }
        return null
    }

    /**
     * Tab fallback: intraday with an empty intraday list drops to biggie, and biggie with an empty
     * biggie list but intraday courses moves to intraday. Example: tab 2, intradayList empty,
     * biggieList with 3 items gives tab 1, and the first 2 are shown.
     */
    fun switchTab(
        fragment: HomeFragment,
        tab: Int,
        biggieList: List<OpenCourseModuleListBean>,
        intradayList: List<OpenCourseModuleListBean>,
    ) {
        try {
            if (!isAllowedSection()) return
            if (!App.instance.isLoggedIn()) return
            binding.layoutBeginner.root.visibility = GONE

            var targetTab = tab
            if (targetTab == TAB_INTRADAY && intradayList.isEmpty()) {
                targetTab = TAB_BIGGIE
            } else if (targetTab == TAB_BIGGIE && biggieList.isEmpty() && intradayList.isNotEmpty()) {
                targetTab = TAB_INTRADAY
            }
            val nextCourses = if (targetTab != TAB_BIGGIE) intradayList else biggieList

            // Compares with the list shown last time, using list equality on the beans, and only
            // refreshes the two header texts when nothing changed; currentCourses is assigned at
            // the end so this check sees what is on screen.
            if (currentTab == targetTab && nextCourses == currentCourses) {
                updateMoreVisibility()
                updateViewAllText(targetTab)
                return
            }

            currentTab = targetTab
            updateMoreVisibility()
            binding.tvTabBiggie.setTextColor(if (targetTab == TAB_BIGGIE) COLOR_DARK_TEXT else COLOR_GRAY_TEXT)
            binding.tvTabIntraday.setTextColor(if (targetTab != TAB_INTRADAY) COLOR_GRAY_TEXT else COLOR_DARK_TEXT)
            binding.tvTabBiggie.paint.isFakeBoldText = targetTab == TAB_BIGGIE
            binding.tvTabIntraday.paint.isFakeBoldText = targetTab == TAB_INTRADAY
            binding.viewTabBiggieIndicator.setBackgroundResource(
                if (targetTab == TAB_BIGGIE) R.drawable.bg_home_course_tab_indicator
                else R.drawable.bg_home_course_tab_indicator_inactive
            )
            binding.viewTabIntradayIndicator.setBackgroundResource(
                if (targetTab != TAB_INTRADAY) R.drawable.bg_home_course_tab_indicator_inactive
                else R.drawable.bg_home_course_tab_indicator
            )
            updateViewAllText(targetTab)
            if (nextCourses.isEmpty()) {
                bindFeatured(fragment, livingCourse)
                binding.layoutCourseList.visibility = GONE
                currentCourses = nextCourses
                return
            }
            // At most two rows are shown here; the full count is in the view-all text and the
            // dialog.
            val limitedCourses = nextCourses.take(2)
            bindFeatured(fragment, livingCourse)
            if (limitedCourses.isEmpty()) {
                binding.layoutCourseList.visibility = GONE
                biggieAdapter.setData(emptyList())
            } else {
                binding.layoutCourseList.visibility = VISIBLE
                setBanner(fragment, limitedCourses)
                adjustBiggieListHeight()
            }
            currentCourses = nextCourses
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The PAG file loops forever because playPagAnimation sets the repeat count to -1;
     * releasePagView stops it.
     */
    fun bindFeaturedStatusIcon(featured: LayoutHomeFeaturedBinding, course: IntradayLivingCourse) {
        try {
            val pagPath = if (course.status == 1) CURRENT_LIVE_ANIM_PAG else TODAY_LIVE_ANIM_PAG
            featured.pagFeaturedStatusIcon.visibility = VISIBLE
            playPagAnimation(featured.pagFeaturedStatusIcon, pagPath, 3)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Does nothing until a stream has been set up, so a hidden or image-only card is never paused.
     */
    fun pauseFeaturedMedia() {
        try {
            if (playingUrl == null) return
            val video = binding.layoutFeatured.featuredLivePlayer
            if (video.isInPlayingState || featuredPlaying) {
                video.onVideoPause()
                featuredPlaying = false
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The whole module becomes GONE only when both course lists are empty and there is no living
     * course. Logged out or in a camp mode it changes nothing, which leaves the camp card to
     * refresh().
     */
    fun updateCourseSectionVisibility() {
        try {
            if (!App.instance.isLoggedIn() || !isNormalMode()) return
            val hasCourses = !(biggieCourses.isEmpty() && intradayCourses.isEmpty())
            val hasLiving = hasLivingCourse(livingCourse)
            if (hasCourses) {
                binding.llCourseSection.visibility = VISIBLE
                binding.tvViewAll.visibility = VISIBLE
                resetCourseSectionMargin()
                updateSectionVisibility()
            } else {
                binding.llCourseSection.visibility = GONE
                binding.layoutCourseList.visibility = GONE
                binding.tvViewAll.visibility = GONE
                currentCourses = emptyList()
                biggieAdapter.setData(emptyList())
                updateSectionVisibility()
            }
            visibility = if (!hasCourses && !hasLiving) GONE else VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The span starts after the prefix: "今日直播 " is 5 characters and "开课中·" is 4. For example,
     * "开课中·35人" spans "35人" in the D-DIN font, and any other text is set plainly.
     */
    fun setFeaturedTimeText(tv: TextView, text: String) {
        try {
            if (text.startsWith("今日直播 ")) {
                setHighlightedText(tv, text, 5)
            } else if (text.startsWith("开课中·")) {
                setHighlightedText(tv, text, 4)
            } else {
                tv.text = text
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Reads the whole asset into memory and hands the bytes to PAGFile.Load, then loops the
     * composition without end. Only IOException is logged here; other exceptions reach the
     * caller's own catch.
     */
    fun playPagAnimation(view: PAGImageView, path: String, scaleMode: Int = 3) {
        try {
            context.assets.open(path).use { stream ->
                val bytes = ByteArray(stream.available())
                stream.read(bytes)
                val pagFile = PAGFile.Load(bytes)
                view.setScaleMode(scaleMode)
                view.setComposition(pagFile)
                view.setRepeatCount(-1)
                view.play()
            }
        } catch (e: IOException) {
            Log.e("HomeCourse", "load pag failed: $path", e)
        }
    }

    /**
     * State "5" goes to the reserve event under EVENT_LIVE_LIST_RESERVE_CLICK; every other state
     * is sent as home_live_Click with that state.
     */
    fun trackLiveClick(state: String, content: String) {
        try {
            if (state == "5") {
                trackReserveClick(content)
            } else {
                trackHomeLiveClick(content, state)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Matches bindDialogTime's parsing, but the dark style is reset at the start because rows are
     * reused, and the caller applies gray afterwards when needed.
     */
    fun bindBannerTime(
        binding: ItemHomeAllCourseBinding,
        noticeTime: String?,
        reserved: Boolean = false,
        pending: Boolean = false,
    ) {
        try {
            applyBannerTimeDarkStyle(binding)
            val text = (noticeTime ?: "").trim()
            if (text.contains("进行中") || text.contains("开课中")) {
                binding.llTimeBar.setBackgroundResource(R.drawable.bg_home_course_time_bar_normal)
                showBannerStatusText(binding, "开课中")
                return
            }
            val isToday = isTodayLiveText(text)
            val useTodayStyle = isToday && !reserved && !pending
            binding.llTimeBar.setBackgroundResource(resolveTimeBarBackground(isToday, useTodayStyle))
            if (isToday) {
                val parts = text.replace("今日直播：", "").replace("今日直播:", "").replace("今日直播 ", "")
                    .trim()
                    .split(":", "：", " ")
                    .filter { it.isNotEmpty() }
                if (parts.size >= 2) {
                    showBannerTimeParts(binding)
                    binding.tvTimeHour.text = parts[0]
                    binding.tvTimeMinute.text = parts[1]
                    return
                }
            }
            showBannerStatusText(binding, formatTimeText(text))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Unlike trackClick, both keys are always sent, even when their values are empty.
     */
    fun trackHomeLiveClick(content: String, state: String) {
        try {
            EventTracker.track(
                "CustomClick",
                "home_live_Click",
                mapOf("click_content" to content, "state" to state)
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Runs before the new fetch returns, so the tabs, the featured card and the list redraw at
     * once from the lists cached by the last refresh.
     */
    fun refreshCourseSection(fragment: HomeFragment, showMore: Boolean) {
        try {
            if (!App.instance.isLoggedIn()) return
            showCourseTabs(showMore)
            binding.layoutBeginner.root.visibility = GONE
            updateCourseSectionVisibility()
            if (hasLivingCourse(livingCourse)) {
                bindFeatured(fragment, livingCourse)
            }
            if (currentCourses.isNotEmpty()) {
                binding.layoutCourseList.visibility = VISIBLE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Empty values are left out of the map; LinkedHashMap keeps content before state.
     */
    fun trackClick(event: String, content: String = "", state: String = "") {
        try {
            val map: MutableMap<String, String> = LinkedHashMap()
            if (content.isNotEmpty()) {
                map["click_content"] = content
            }
            if (state.isNotEmpty()) {
                map["state"] = state
            }
            EventTracker.track("CustomClick", event, map)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * onTimeBind gets (noticeTime, reserved, pending, grayed). A reservable simple bean shows the
     * reserve button and is grayed unless it is today. Status 2 that is not live shows the red
     * button. A live course shows the live icon. Anything else shows the reserved or playback
     * label.
     */
    fun bindActionButton(
        bean: OpenCourseModuleListBean,
        position: Int,
        container: LinearLayout,
        icon: ImageView,
        text: TextView,
        guide: ImageView?,
        onTimeBind: (String?, Boolean, Boolean, Boolean) -> Unit,
    ) {
        try {
            icon.visibility = GONE
            guide?.visibility = INVISIBLE
            container.visibility = VISIBLE
            if (isReservableBean(bean)) {
                onTimeBind(bean.noticeTime, false, true, !isTodayLiveText(bean.noticeTime))
                setReserveButton(container, icon, text)
            } else if (bean.signStatus == 2 && !isLiveNow(bean)) {
                onTimeBind(bean.noticeTime, false, false, false)
                setButtonState(
                    container, icon, text,
                    if (!TextUtils.isEmpty(bean.playbackUrl)) "看回放" else "预约",
                    Color.WHITE,
                    R.drawable.bg_home_course_action_red_right
                )
                // The first row's guide gets a fresh cycle: stopPulse clears animatorSet so
                // setPulseView's guard lets the new cycle start.
                if (position == 0 && guide != null) {
                    stopPulse()
                    setPulseView(guide)
                }
            } else if (isLiveNow(bean)) {
                onTimeBind("开课中", false, false, false)
                setLiveNowButton(container, icon, text)
            } else {
                // Only a reserved course without playback passes reserved as true, so
                // bindBannerTime keeps the normal time bar on today's course.
                val reservedWithoutPlayback = bean.signStatus == 1 && TextUtils.isEmpty(bean.playbackUrl)
                onTimeBind(bean.noticeTime, reservedWithoutPlayback, false, false)
                val label: String
                val textColor: Int
                val rightBg: Int
                if (!TextUtils.isEmpty(bean.playbackUrl)) {
                    label = "看回放"
                    textColor = Color.WHITE
                    rightBg = R.drawable.bg_home_course_action_red_right
                } else {
                    label = "已预约"
                    textColor = COLOR_LIGHT_ORANGE
                    rightBg = R.drawable.bg_home_course_action_light_right
                }
                setButtonState(container, icon, text, label, textColor, rightBg)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Each call supersedes the one before it. The camp branch draws the card synchronously and
     * returns. The course-section branch redraws from the cached lists, then starts the chain of
     * fetches whose callbacks all check requestGeneration.
     */
    fun refresh(
        fragment: HomeFragment,
        mode: Int,
        bean: LiveCampBannerBean?,
        showMore: Boolean,
        title: String? = null,
        subTitle: String? = null,
        callBack: (Boolean) -> Unit,
    ) {
        try {
            // Captured before any async work; every callback below compares it with the field
            // through isCurrentGeneration.
            val requestGeneration = generation + 1
            generation = requestGeneration
            homeFragment = fragment
            bannerMode = mode
            this.callBack = callBack
            stopPulse()
            showMoreEntry = showMore
            binding.layoutBeginner.ivPlaying.setImageResource(R.drawable.icon_home_course_beginner_waiting)
            // Dropped on every refresh so an old card's tracker does not keep reporting after the
            // mode or bean changes.
            exposureTracker = null
            if (bean != null && (bannerMode == MODE_SIGN_UP || bannerMode == MODE_WELFARE ||
                    bannerMode == MODE_LEARNING || bannerMode == MODE_ENDED || bannerMode == MODE_WELFARE_ALT)
            ) {
                // False keeps the beginner layout, which is shown again a few lines down.
                resetSectionUi(false)
                visibility = VISIBLE
                // Passing null hides the featured card, releases its player and clears its key.
                bindFeatured(fragment, null)
                binding.llCourseSection.visibility = VISIBLE
                showBeginnerTitle(title)
                binding.tvViewAll.visibility = GONE
                binding.layoutBeginner.root.visibility = VISIBLE
                binding.layoutCourseList.visibility = GONE

                // The card is the screen width less 50dp, with a 325:186 aspect ratio, and the
                // text column ends 146/325 of the width from the right. Example: 930 px wide gives
                // height 930×186/325 = 532 and marginEnd 930×146/325 = 417, both truncated by
                // toInt.
                val cardWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(50.0f)
                binding.layoutBeginner.llRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                    width = cardWidth
                    height = (cardWidth * 186.0f / 325.0f).toInt()
                }
                binding.layoutBeginner.llContent.updateLayoutParams<RelativeLayout.LayoutParams> {
                    marginEnd = (cardWidth * 146.0f / 325.0f).toInt()
                }
                ImageLoader.loadImage(
                    binding.layoutBeginner.ivImage,
                    context,
                    bean.bigPictureUrl,
                    R.drawable.icon_home_course_default
                )
                var drawable: Drawable = DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(25.0f).toFloat())
                    .setSolidColor(-2553077)
                    .build()
                binding.layoutBeginner.tvTime.text = bean.noticeTime
                binding.layoutBeginner.tvSignupCount.text =
                    String.format(Locale.getDefault(), "%d人已报名", bean.number)
                binding.layoutBeginner.tvCourseName.text = bean.courseName
                binding.layoutBeginner.tvCourseName.setTextColor(-14540254)
                binding.layoutBeginner.llPlaying.visibility = GONE
                binding.layoutBeginner.tvTime.setTextColor(-12640481)
                binding.layoutBeginner.tvSignupCount.setTextColor(-1287708897)
                // Each branch below sets the state string that this card's exposure and click
                // events carry.
                var state = "99"
                if (bean.isFull) {
                    binding.layoutBeginner.tvAction.text = "已报满"
                    state = "8"
                    drawable = DrawableCreator.Builder()
                        .setCornersRadius(DisplayUtils.dpToPx(25.0f).toFloat())
                        .setSolidColor(1306069771)
                        .build()
                } else {
                    // Welfare modes 2 and 7 pulse the guide hint, learning (3) starts the animated
                    // playing icon, ended (6) uses the muted background, and the remaining mode 1
                    // keeps the default background with the sign-up label.
                    val currentMode = bannerMode
                    if (currentMode != MODE_WELFARE && currentMode != MODE_WELFARE_ALT) {
                        if (currentMode == MODE_LEARNING) {
                            binding.layoutBeginner.llPlaying.visibility = VISIBLE
                            binding.layoutBeginner.ivPlaying.setImageResource(R.drawable.anim_home_course_beginner_playing)
                            (binding.layoutBeginner.ivPlaying.drawable as? AnimationDrawable)?.start()
                            binding.layoutBeginner.tvAction.text = "去学习"
                            binding.layoutBeginner.tvTime.text = "进行中"
                            state = "7"
                        } else if (currentMode == MODE_ENDED) {
                            binding.layoutBeginner.tvAction.text = "已报名"
                            binding.layoutBeginner.tvTime.text = "已结束"
                            state = "9"
                            drawable = DrawableCreator.Builder()
                                .setCornersRadius(DisplayUtils.dpToPx(25.0f).toFloat())
                                .setSolidColor(1306069771)
                                .build()
                        } else {
                            binding.layoutBeginner.tvAction.text = "立即报名"
                            state = "5"
                        }
                    } else {
                        setPulseView(binding.layoutBeginner.ivGuideClick)
                        binding.layoutBeginner.tvAction.text = "领福利"
                        state = "6"
                        binding.layoutBeginner.llPlaying.visibility = GONE
                    }
                }
                binding.layoutBeginner.llAction.background = drawable
                // A new uuid on each refresh goes into the tracking tag on the card.
                val uuid = UUID.randomUUID().toString()
                setTag(
                    R.id.qiniu_track_event_recyclerview_item_tag,
                    TrackEventData(
                        binding.layoutBeginner.tvCourseName.text.toString(),
                        ItemHomeCourseBinding::class.java.canonicalName,
                        bean.liveCampDateId ?: "",
                        uuid = uuid
                    )
                )
                // The first callback records the view and time and sends the expose event with
                // this card's state. The second reports the collected list for the fragment's
                // page. The tracker starts at once; stopExposure and startExposure pause and
                // resume it.
                exposureTracker = ExposureTracker(
                    this,
                    {
                        exposeViews.add(this to System.currentTimeMillis())
                        EventTracker.track(
                            "CustomExpose",
                            "home_live_expose",
                            mapOf(
                                "expose_type" to "2",
                                "expose_content" to (bean.liveCampDateId ?: ""),
                                "state" to state
                            )
                        )
                    },
                    { _: View, _: Long ->
                        try {
                            reportExposure(fragment)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                ).also { it.start() }
                // Tapping the card calls callBack(false) and tapping the action button calls
                // callBack(true). Both are ignored when ClickGuard flags a fast click and run only
                // after the fragment's login check passes.
                setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (!ClickGuard.isFastClick(view)) {
                            fragment.checkLoginFromFragment {
                                trackClick("home_live_Click", bean.liveCampDateId ?: "", state)
                                this.callBack(false)
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                binding.layoutBeginner.llAction.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (!ClickGuard.isFastClick(view)) {
                            fragment.checkLoginFromFragment {
                                trackClick("home_live_Click", bean.liveCampDateId ?: "", state)
                                this.callBack(true)
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                return
            }
            // In course-section mode a logged-out user gets nothing: hideAll releases the player,
            // clears the data and hides the module.
            if (!App.instance.isLoggedIn()) {
                hideAll()
                return
            }
            // Clears the list and currentCourses, so switchTab's no-change check cannot skip the
            // first render after the fetch.
            resetSectionUi()
            visibility = VISIBLE
            refreshCourseSection(fragment, showMore)
            // tvMore and tvViewAll both open the all-courses dialog after the login check; only
            // view-all sends a click event, with the current tab's name.
            binding.tvMore.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (!ClickGuard.isFastClick(view)) {
                        fragment.checkLoginFromFragment {
                            showAllCourseDialog(fragment)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.tvViewAll.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (!ClickGuard.isFastClick(view)) {
                        fragment.checkLoginFromFragment {
                            trackClick(EVENT_LIVE_LIST_MORE_CLICK, currentTabName())
                            showAllCourseDialog(fragment)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Removes the whole-card listener left from camp mode, so taps on empty space do
            // nothing.
            setOnClickListener(null)
            binding.llTabBiggie.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (!ClickGuard.isFastClick(view)) {
                        trackClick(EVENT_LIVE_LIST_TAB_CLICK, "biggie")
                        // The tabs pass the cached lists, so switching tabs never fetches again.
                        switchTab(fragment, TAB_BIGGIE, biggieCourses, intradayCourses)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.llTabIntraday.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (!ClickGuard.isFastClick(view)) {
                        trackClick(EVENT_LIVE_LIST_TAB_CLICK, "intraday")
                        switchTab(fragment, TAB_INTRADAY, biggieCourses, intradayCourses)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Success stores both lists and both server totals; failure clears them, so the course
            // section hides. Either way the living course is then fetched, and only after that is
            // the section shown, so the featured card and the lists are drawn together.
            fetchSimpleCourseTabData(
                requestGeneration,
                { biggieList, biggieTotal, intradayList, intradayTotal ->
                    try {
                        if (isCurrentGeneration(requestGeneration)) {
                            biggieCourses = biggieList
                            intradayCourses = intradayList
                            biggieCount = biggieTotal
                            intradayCount = intradayTotal
                            fetchLivingCourse(fragment, requestGeneration) {
                                if (isCurrentGeneration(requestGeneration)) {
                                    showCourseSection(fragment, resolveInitialTab(), biggieCourses, intradayCourses)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                {
                    try {
                        if (isCurrentGeneration(requestGeneration)) {
                            biggieCourses = emptyList()
                            intradayCourses = emptyList()
                            biggieCount = 0
                            intradayCount = 0
                            fetchLivingCourse(fragment, requestGeneration) {
                                if (isCurrentGeneration(requestGeneration)) {
                                    showCourseSection(fragment, resolveInitialTab(), biggieCourses, intradayCourses)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * True only when logged in with a live course that has a stream and the featured card is
     * visible; it does not check whether the media is on screen.
     */
    fun hasFeaturedMedia(): Boolean {
        if (!App.instance.isLoggedIn()) return false
        val course = livingCourse ?: return false
        val streamUrl = course.livingStreamLink?.trim() ?: ""
        if (course.status == 1 && streamUrl.isNotEmpty()) {
            return binding.layoutFeatured.root.visibility == VISIBLE
        }
        return false
    }

    fun trackReserveClick(content: String) {
        try {
            trackClick(EVENT_LIVE_LIST_RESERVE_CLICK, content, "5")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * False keeps the beginner layout for the camp branch of refresh().
     */
    fun resetSectionUi(hideBeginner: Boolean = true) {
        try {
            if (hideBeginner) binding.layoutBeginner.root.visibility = GONE
            binding.layoutCourseList.visibility = GONE
            biggieAdapter.setData(emptyList())
            currentCourses = emptyList()
            binding.tvMore.visibility = GONE
            binding.tvViewAll.visibility = GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Uses the server total, not the loaded list. Example: biggieCount 12 on the biggie tab gives
     * "查看全部直播(12)" in dark text, and 0 gives "(0)" in gray.
     */
    fun updateViewAllText(tab: Int = currentTab) {
        try {
            val count = getCourseCount(tab)
            binding.tvViewAll.text = String.format(Locale.getDefault(), "查看全部直播(%d)", count)
            binding.tvViewAll.setTextColor(if (count <= 0) COLOR_VIEW_ALL_DISABLED else COLOR_DARK_TEXT)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Resets the featured card and all course data but leaves bannerMode, the listeners and the
     * tab selection alone; hideAll adds the visibility changes.
     */
    fun resetAll() {
        try {
            releaseFeaturedPlayer()
            releasePagView(binding.layoutFeatured.pagFeaturedStatusIcon)
            binding.layoutFeatured.root.visibility = GONE
            // The same card is also looked up by id; ?. allows for the id being absent from the
            // layout.
            binding.root.findViewById<View>(R.id.layout_featured)?.visibility = GONE
            livingCourse = null
            biggieCourses = emptyList()
            intradayCourses = emptyList()
            biggieCount = 0
            intradayCount = 0
            currentCourses = emptyList()
            biggieAdapter.setData(emptyList())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Posted twice so the sum is taken after the adapter's new rows have been laid out. Example:
     * two rows of 300 px give 600. A sum of 0, with no rows laid out yet, or an unchanged height
     * leaves the params alone and avoids a needless relayout.
     */
    fun adjustBiggieListHeight() {
        try {
            val recyclerView = binding.rvBiggie
            recyclerView.post {
                try {
                    if (isAllowedSection()) {
                        recyclerView.post {
                            try {
                                // 列表高度设为所有子项高度之和
                                var totalHeight = 0
                                for (index in 0 until recyclerView.childCount) {
                                    totalHeight += recyclerView.getChildAt(index).height
                                }
                                if (totalHeight > 0 && recyclerView.layoutParams.height != totalHeight) {
                                    recyclerView.updateLayoutParams { height = totalHeight }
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
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Simple beans use the reservation listener. Other beans at status 2 that are not live reserve
     * through requestSingleCourseReservation and refresh every row when it succeeds. Live and
     * other beans only track with states "7" and "9".
     */
    fun createBiggieCourseClickListener(
        fragment: HomeFragment,
        bean: OpenCourseModuleListBean,
        onSuccess: (() -> Unit)? = null,
    ): View.OnClickListener {
        if (isSimpleCourseBean(bean)) {
            return createSimpleCourseClickListener(bean, onSuccess)
        }
        fun trackCourseClick(newState: String) {
            try {
                trackLiveClick(newState, bean.id ?: "")
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        val isLive = isLiveNow(bean)
        // A status-2 course that is not live gets a reserve listener; isLive is read when the
        // listener is built, not when it is tapped.
        if (bean.signStatus == 2 && !isLive) {
            val state = "5"
            return View.OnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (!ClickGuard.isFastClick(view)) {
                        (context as? Activity)?.let { activity ->
                            activity.checkLoginFromActivity {
                                trackCourseClick(state)
                                requestSingleCourseReservation(bean) { biggieAdapter.notifyDataSetChanged() }
                            }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }
        val listener: View.OnClickListener
        if (isLive) {
            listener = View.OnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (!ClickGuard.isFastClick(view)) {
                        (context as? Activity)?.let { activity ->
                            activity.checkLoginFromActivity { trackCourseClick("7") }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } else {
            listener = View.OnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (!ClickGuard.isFastClick(view)) {
                        (context as? Activity)?.let { activity ->
                            activity.checkLoginFromActivity { trackCourseClick("9") }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }
        return listener
    }

    /**
     * Enabled only when at least one simple course still has status 2 and is not live. The text
     * and background follow that flag, while the color stays white and the text bold in both
     * states.
     */
    fun updateAllReserveButton(button: TextView, courses: List<OpenCourseModuleListBean>) {
        try {
            val hasReservable = hasReservableCourse(courses)
            button.isEnabled = hasReservable
            button.text = context.getString(
                if (hasReservable) R.string.home_reserve_all_course_enabled
                else R.string.home_reserve_all_course_disabled
            )
            button.setBackgroundResource(
                if (hasReservable) R.drawable.bg_dialog_reserve_all_btn_enabled
                else R.drawable.bg_dialog_reserve_all_btn_disabled
            )
            button.setTextColor(Color.WHITE)
            button.paint.isFakeBoldText = true
            button.setTypeface(button.typeface, Typeface.BOLD)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Refetches only the living course, under the current generation, so a refresh() started since
     * then makes its result stale.
     */
    fun refreshFeaturedLive() {
        try {
            val fragment = homeFragment ?: return
            if (!isAllowedSection()) return
            fetchLivingCourse(fragment)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * With no living course, in a camp mode or logged out, the player and the PAG icon are
     * released and the card hidden. Otherwise the card texts are redrawn on every call, but the
     * icon and player are rebuilt only when featuredBindKey changes. Example: status going from 0
     * to 1 with a stream changes "42_0_" to a key ending in the stream, which rebinds both.
     */
    fun bindFeatured(fragment: HomeFragment, course: IntradayLivingCourse?) {
        try {
            val root = binding.layoutFeatured.root
            val featuredContainer = binding.root.findViewById<View>(R.id.layout_featured)
            if (!isAllowedSection() || !App.instance.isLoggedIn() || !hasLivingCourse(course)) {
                releaseFeaturedPlayer()
                releasePagView(binding.layoutFeatured.pagFeaturedStatusIcon)
                featuredBindKey = null
                root.visibility = GONE
                featuredContainer?.visibility = GONE
                root.setOnClickListener(null)
                featuredClickListener = null
                resetCourseSectionMargin()
                updateCourseSectionVisibility()
                return
            }
            featuredContainer?.visibility = VISIBLE
            root.visibility = VISIBLE
            resetCourseSectionMargin()
            // hasLivingCourse above returned true, which needs a non-null course with a non-empty
            // id, so the !! holds here.
            val living = course!!
            val featured = binding.layoutFeatured
            val listener = createLivingCourseClickListener(fragment, living)
            featuredClickListener = listener
            val streamUrl = living.livingStreamLink?.trim() ?: ""
            val bindKey = "${living.id}_${living.status}_$streamUrl"
            setFeaturedTimeText(featured.tvFeaturedTime, formatFeaturedTime(living))
            featured.tvFeaturedName.text = living.name
            if (living.status == 1) {
                featured.llFeaturedLiving.visibility = VISIBLE
                featured.tvFeaturedSignup.visibility = GONE
            } else {
                featured.llFeaturedLiving.visibility = GONE
                featured.tvFeaturedSignup.visibility = VISIBLE
                setSignupText(featured.tvFeaturedSignup, living.realtimeNumbers ?: "")
            }
            if (featuredBindKey != bindKey) {
                featuredBindKey = bindKey
                bindFeaturedStatusIcon(featured, living)
                bindFeaturedPlayer(featured, living)
            }
            updateFeaturedVisibility(featured, living)
            featured.llFeaturedLiving.setOnClickListener(listener)
            root.setOnClickListener(listener)
            setFeaturedOverlay(featured, listener)
            // Sent on every bind that reaches this point, including rebinds of the same course.
            EventTracker.track(
                "CustomExpose",
                "home_live_expose",
                mapOf(
                    "expose_type" to "2",
                    "expose_content" to (living.id ?: ""),
                    "state" to "featured"
                )
            )
            // Called last so the module's visibility takes the now-shown featured card into
            // account.
            updateCourseSectionVisibility()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Clears every featured tap path and resets the player before release. With playingUrl back to
     * null, the next play goes through a full setup in bindFeaturedVideo.
     */
    fun releaseFeaturedPlayer() {
        try {
            val featured = binding.layoutFeatured
            featured.flFeaturedCover.visibility = GONE
            featured.flFeaturedCover.setOnClickListener(null)
            featured.viewFeaturedOverlay.setOnClickListener(null)
            featured.flFeaturedMedia.setOnClickListener(null)
            featured.ivFeaturedPlay.setOnClickListener(null)
            val video = featured.featuredLivePlayer
            video.onVideoPause()
            video.onFeaturedPreviewTap = null
            video.featuredPreviewMode = false
            video.release()
            playingUrl = null
            featuredAvatarUrl = null
            featuredPlaying = false
            featuredBindKey = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Each tab shows only when its list has courses, and the tab row's parent hides when neither
     * does.
     */
    fun updateSectionVisibility() {
        try {
            val showBiggieTab = biggieCourses.isNotEmpty()
            val showIntradayTab = intradayCourses.isNotEmpty()
            binding.llTabBiggie.visibility = if (showBiggieTab) VISIBLE else GONE
            binding.llTabIntraday.visibility = if (showIntradayTab) VISIBLE else GONE
            val parentView = binding.llTabBiggie.parent as? View
            parentView?.visibility = if (!showBiggieTab && !showIntradayTab) GONE else VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Does nothing unless the context is an Activity; after the login check the batch action is
     * built and run at once, and onSuccess is passed on to it.
     */
    fun requestBatchReservationAllCourses(tab: Int, onSuccess: (() -> Unit)?) {
        try {
            (context as? Activity)?.let { activity ->
                activity.checkLoginFromActivity {
                    SendBatchReservationAction(tab, this) { onSuccess?.invoke() }()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * tvMore exists only on the biggie tab: GONE on intraday, and INVISIBLE rather than GONE on
     * biggie when more is turned off, so the header keeps its layout.
     */
    fun updateMoreVisibility() {
        try {
            binding.tvMore.visibility = if (currentTab != TAB_BIGGIE) GONE else if (showMoreEntry) VISIBLE else INVISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Like the batch request: it needs an Activity context and passes the login check before
     * ReserveCourseAction runs with this bean and the success callback.
     */
    fun requestSingleCourseReservation(bean: OpenCourseModuleListBean, onSuccess: (() -> Unit)?) {
        try {
            (context as? Activity)?.let { activity ->
                activity.checkLoginFromActivity {
                    ReserveCourseAction(bean, this) { onSuccess?.invoke() }()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun checkExposure() {
        try {
            exposureTracker?.check()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Sets the top margin to zero whether or not the featured card is shown.
     */
    fun resetCourseSectionMargin() {
        try {
            binding.llCourseSection.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Live status is read when the listener is built. A live bean's tap is only tracked; any other
     * tap tracks the reserve click with the bean id and sends the reservation.
     */
    fun createSimpleCourseClickListener(
        bean: OpenCourseModuleListBean,
        onSuccess: (() -> Unit)? = null,
    ): View.OnClickListener {
        val isLive = isLiveNow(bean)
        return View.OnClickListener { view ->
            try {
                ClickTracker.trackClick(view)
                if (!ClickGuard.isFastClick(view)) {
                    (context as? Activity)?.let { activity ->
                        activity.checkLoginFromActivity {
                            if (!isLive) {
                                trackReserveClick(bean.id ?: "")
                                requestSingleCourseReservation(bean, onSuccess)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * A baseCount of 1 or 2 is kept; any other value falls back to the tab. Example: baseCount 0
     * on the intraday tab gives 2.
     */
    fun resolveCourseSource(data: OpenCourseModuleListBean): Int {
        return data.baseCount.takeIf { it == 1 || it == 2 }
            ?: if (currentTab != TAB_INTRADAY) 1 else 2
    }

    /**
     * The stale, logged-out, success and failure paths all call onComplete, so the chain in
     * refresh() always goes on to showCourseSection. A cached course is drawn first for a quick
     * display, and a failed fetch keeps it rather than hiding the card.
     */
    fun fetchLivingCourse(
        fragment: HomeFragment,
        requestGeneration: Int = generation,
        onComplete: (() -> Unit)? = null,
    ) {
        try {
            if (!isCurrentGeneration(requestGeneration)) {
                onComplete?.invoke()
                return
            }
            if (!App.instance.isLoggedIn()) {
                livingCourse = null
                bindFeatured(fragment, null)
                onComplete?.invoke()
                return
            }
            if (hasLivingCourse(livingCourse)) {
                bindFeatured(fragment, livingCourse)
            }
            AutoRequest.params { }.getLivingCourse(
                { data: IntradayLivingCourse ->
                    try {
                        if (!isCurrentGeneration(requestGeneration)) {
                            onComplete?.invoke()
                        } else {
                            livingCourse = data
                            bindFeatured(fragment, data)
                            onComplete?.invoke()
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                { _: Throwable ->
                    try {
                        if (!isCurrentGeneration(requestGeneration)) {
                            onComplete?.invoke()
                        } else {
                            if (!hasLivingCourse(livingCourse)) {
                                livingCourse = null
                                bindFeatured(fragment, null)
                            } else {
                                bindFeatured(fragment, livingCourse)
                            }
                            onComplete?.invoke()
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                false,
                false
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The current tab is kept while its list has courses. Otherwise the result is intraday only
     * when biggie is empty and intraday is not. Example: currentTab 2 with intraday empty and
     * biggie holding 3 gives 1.
     */
    fun resolveInitialTab(): Int {
        val tab = currentTab
        val currentHasCourses = if (tab == TAB_INTRADAY) intradayCourses.isNotEmpty() else biggieCourses.isNotEmpty()
        if (currentHasCourses) return currentTab
        return if (biggieCourses.isEmpty() && intradayCourses.isNotEmpty()) TAB_INTRADAY else TAB_BIGGIE
    }

    /**
     * The two requests run one after the other, and only the second starts after the first
     * succeeds. Source 1 comes from the first response's group, and source 2 from the second
     * response, preferring its paged items. Totals use the group's count when the group exists and
     * the list size otherwise. Stale callbacks return without calling either handler.
     */
    fun fetchSimpleCourseTabData(
        requestGeneration: Int,
        onSuccess: (List<OpenCourseModuleListBean>, Int, List<OpenCourseModuleListBean>, Int) -> Unit,
        onFailed: () -> Unit,
    ) {
        try {
            if (!isCurrentGeneration(requestGeneration)) {
                onFailed()
                return
            }
            if (!App.instance.isLoggedIn()) {
                onFailed()
                return
            }
            AutoRequest.params { }.getAllCourseList(
                { source1: IntradayAllCourseList ->
                    try {
                        if (isCurrentGeneration(requestGeneration)) {
                            val biggieGroup = source1.getCourseGroupBySource(1)
                            val biggieList = groupToCourseBeans(biggieGroup, 1)
                            val biggieTotal = if (biggieGroup != null) biggieGroup.count else biggieList.size
                            AutoRequest.params { }.getAllCourseList(
                                { source2: IntradayAllCourseList ->
                                    if (isCurrentGeneration(requestGeneration)) {
                                        val intradayList = toCourseBeans(source2, 2)
                                        val intradayGroup = source2.getCourseGroupBySource(2)
                                        val intradayTotal =
                                            if (intradayGroup != null) intradayGroup.count else intradayList.size
                                        onSuccess(biggieList, biggieTotal, intradayList, intradayTotal)
                                    }
                                },
                                { _: Throwable ->
                                    if (isCurrentGeneration(requestGeneration)) {
                                        onFailed()
                                    }
                                },
                                false,
                                false
                            )
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                { _: Throwable ->
                    try {
                        if (isCurrentGeneration(requestGeneration)) {
                            onFailed()
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                false,
                false
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A blank or null name shows "--" after the same label.
     */
    fun formatLecturer(lectureName: String?): String {
        val t = lectureName?.trim() ?: ""
        return if (t.isNotEmpty()) "主讲老师：$t" else "主讲老师：--"
    }

    /**
     * Example: status 1 with realtimeNumbers "35" gives "开课中·35人", while a non-numeric or negative
     * count gives just "开课中". Any other status with startTime "19:30" gives "今日直播 19:30", which
     * setFeaturedTimeText spans from index 5.
     */
    fun formatFeaturedTime(data: IntradayLivingCourse): String {
        if (data.status == 1) {
            val count = data.realtimeNumbers?.trim()?.toLongOrNull()
            return if (count != null && count >= 0L) "开课中·" + count + "人" else "开课中"
        }
        val startTime = data.startTime?.trim() ?: ""
        return if (startTime.isEmpty()) "今日直播" else "今日直播 " + startTime
    }

    /**
     * Removes the three prefix forms only when the text starts with the prefix; "直播时间：19:30" gives
     * "19:30", and any other text comes back trimmed.
     */
    fun formatTimeText(raw: String): String {
        val t = raw.trim()
        if (t.isEmpty()) return ""
        return if (t.startsWith("直播时间")) {
            t.removePrefix("直播时间：").removePrefix("直播时间:").removePrefix("直播时间 ").trim()
        } else {
            t
        }
    }

    /**
     * Text that already has a prefix is returned as it is, and live text becomes "开课中". A bare
     * "19:30" gets the today or start prefix. Otherwise parseDate is tried: a today course keeps
     * only HH:mm, any other course gets MM-dd HH:mm. Text that cannot be parsed keeps its whole
     * raw form after the prefix.
     */
    fun formatStartTime(raw: String, isToday: Boolean = false): String {
        val t = raw.trim()
        if (t.isEmpty()) return ""
        if (t.contains("直播时间") || t.contains("今日直播")) return t
        if (t.contains("开课中") || t.contains("进行中")) return "开课中"
        return when {
            t.matches(Regex("^\\d{2}:\\d{2}$")) -> if (isToday) "今日直播：$t" else "直播时间：$t"
            else -> {
                val parsed = parseDate(t) ?: return if (isToday) "今日直播：$t" else "直播时间：$t"
                val md = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(parsed)
                if (isToday) "今日直播：" + SimpleDateFormat("HH:mm", Locale.getDefault()).format(parsed) else "直播时间：$md"
            }
        }
    }

    /**
     * Runs only for a visible live course whose media is partly on screen. A stream already set up
     * with the current link is resumed, whether paused or idle; a different link clears the play
     * state and sets the player up again.
     */
    fun resumeFeaturedIfVisible() {
        try {
            val course = livingCourse ?: return
            val streamUrl = course.livingStreamLink?.trim() ?: ""
            if (course.status == 1 && streamUrl.isNotEmpty()) {
                if (binding.layoutFeatured.root.visibility != VISIBLE) return
                val rect = Rect()
                val media = binding.layoutFeatured.flFeaturedMedia
                if (media.getLocalVisibleRect(rect) && rect.height() > 0 && rect.width() > 0) {
                    val video = binding.layoutFeatured.featuredLivePlayer
                    if (video.isInPlayingState) return
                    if (playingUrl == streamUrl && video.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                        playFeaturedVideo(binding.layoutFeatured)
                        return
                    }
                    if (playingUrl == streamUrl) {
                        playFeaturedVideo(binding.layoutFeatured)
                        return
                    }
                    playingUrl = null
                    featuredPlaying = false
                    bindFeaturedVideo(binding.layoutFeatured, course)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun playFeaturedMedia() {
        try {
            if (!App.instance.isLoggedIn()) return
            resumeFeaturedIfVisible()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * pulseOnAttach is read before stopPulse, because stopPulse makes the pulse view INVISIBLE and
     * would always record false. The player is only paused, not released, so reattaching can
     * resume the same stream.
     */
    override fun onDetachedFromWindow() {
        try {
            if (playingUrl != null) {
                binding.layoutFeatured.featuredLivePlayer.onVideoPause()
                featuredPlaying = false
            }
            releasePagView(binding.layoutFeatured.pagFeaturedStatusIcon)
            pulseOnAttach = pulseView?.visibility == VISIBLE
            stopPulse()
            super.onDetachedFromWindow()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Restarts the pulse only if it was visible at the last detach; the flag is cleared first so a
     * later attach does not restart it again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            if (pulseOnAttach) {
                pulseOnAttach = false
                pulseView?.let { setPulseView(it) }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Without access, a toast is shown and nothing opens. A VIP-only course for a user whose
     * vipStatus is not 1 opens the gold-card dialog. Otherwise a non-empty liveLink opens through
     * NavKt, but only from an Activity context.
     */
    fun openLivingCourse(course: IntradayLivingCourse) {
        try {
            if (!course.access) {
                ToastUtils.show(this, "你当前不符合条件，请联系班主任")
                return
            }
            if (App.instance.user.vipStatus != 1 && course.isVip) {
                GoldCardUtils.showGoldCardDialog(context)
            } else if (!TextUtils.isEmpty(course.liveLink)) {
                (context as? Activity)?.let { activity ->
                    with(NavKt) { activity.openLink(course.liveLink, true) }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Installs the row binder, then sets the data and resizes the list. Each bind resets the row's
     * margin, texts and action button, picks a click listener and state by the same rules as
     * bindActionButton, and sends an exposure event, so a rebind sends another one.
     */
    fun setBanner(fragment: HomeFragment, list: List<OpenCourseModuleListBean>) {
        try {
            if (list.isNullOrEmpty()) return
            biggieAdapter.setBindView { data, itemBinding, position ->
                try {
                    fun trackBannerClick(newState: String) {
                        try {
                            trackLiveClick(newState, data.id ?: "")
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                    itemBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                        topMargin = 0
                    }
                    ImageLoader.loadImage(
                        itemBinding.ivImage,
                        context,
                        data.bannerImage,
                        R.drawable.icon_home_course_default
                    )
                    itemBinding.tvName.text = data.name
                    itemBinding.tvLecturer.visibility = VISIBLE
                    itemBinding.tvLecturer.text = formatLecturer(data.lectureName)
                    var state = "99"
                    bindActionButton(
                        data,
                        position,
                        itemBinding.llJoinLive,
                        itemBinding.ivJoinLive,
                        itemBinding.tvJoinLive,
                        itemBinding.ivGuideClick
                    ) { noticeTime, reserved, pending, grayed ->
                        bindBannerTime(itemBinding, noticeTime, reserved, pending)
                        if (grayed) applyBannerTimeGrayStyle(itemBinding)
                    }
                    val listener: View.OnClickListener
                    // A reservable simple row, with status 0 and not live, gets a listener that
                    // only records the click; the state sent is "0".
                    if (isReservableBean(data)) {
                        state = "0"
                        listener = View.OnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                ClickGuard.isFastClick(view)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    } else if (data.signStatus == 2 && !isLiveNow(data)) {
                        state = "5"
                        listener = if (isSimpleCourseBean(data)) {
                            // On success the adapter gets the same list object again, so each row
                            // rebinds from its beans' current signStatus.
                            createSimpleCourseClickListener(data) { biggieAdapter.setData(list) }
                        } else {
                            View.OnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (!ClickGuard.isFastClick(view)) {
                                        (context as? Activity)?.let { activity ->
                                            activity.checkLoginFromActivity {
                                                trackBannerClick(state)
                                                requestSingleCourseReservation(data) {
                                                    biggieAdapter.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }
                    } else if (isLiveNow(data)) {
                        state = "7"
                        listener = View.OnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (!ClickGuard.isFastClick(view)) {
                                    (context as? Activity)?.let { activity ->
                                        activity.checkLoginFromActivity { trackBannerClick(state) }
                                    }
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    } else {
                        state = "9"
                        listener = View.OnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (!ClickGuard.isFastClick(view)) {
                                    (context as? Activity)?.let { activity ->
                                        activity.checkLoginFromActivity { trackBannerClick(state) }
                                    }
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                    itemBinding.root.setOnClickListener(listener)
                    EventTracker.track(
                        "CustomExpose",
                        "home_live_expose",
                        mapOf(
                            "expose_type" to "2",
                            "expose_content" to (data.id ?: ""),
                            "state" to state
                        )
                    )
                    // A new uuid on every bind; the tag uses the row's name and binding class for
                    // the tracking library.
                    itemBinding.root.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag,
                        TrackEventData(
                            itemBinding.tvName.text.toString(),
                            ItemHomeAllCourseBinding::class.java.canonicalName,
                            uuid = UUID.randomUUID().toString()
                        )
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            biggieAdapter.setData(list)
            adjustBiggieListHeight()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * True when any simple course is still at status 2 and not live; the dialog's reserve-all
     * button depends on it.
     */
    fun hasReservableCourse(list: List<OpenCourseModuleListBean>): Boolean = list.any {
        isSimpleCourseBean(it) && it.signStatus == 2 && !isReservableBean(it) && !isLiveNow(it)
    }

    /**
     * Hands the collected exposure pairs and the fragment's page name to an5.c.
     */
    fun reportExposure(fragment: HomeFragment) {
        try {
            an5.c(exposeViews, fragment.pageName)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Full teardown for logged-out users: data, featured player, exposure, pulse and click
     * listener, with every section and the module itself set to GONE.
     */
    fun hideAll() {
        try {
            resetAll()
            exposureTracker = null
            stopPulse()
            setOnClickListener(null)
            binding.layoutBeginner.root.visibility = GONE
            binding.layoutCourseList.visibility = GONE
            binding.llCourseSection.visibility = GONE
            binding.tvViewAll.visibility = GONE
            binding.tvMore.visibility = GONE
            visibility = GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Hides the player's built-in controls, title, back button and the listed child views; views
     * the player layout lacks are skipped by ?.
     */
    fun hideVideoChrome(video: SampleCoverVideo) {
        try {
            video.startImage.visibility = GONE
            video.titleTextView.visibility = GONE
            video.backButton.visibility = GONE
            listOf(
                R.id.layout_top,
                R.id.tv_more,
                R.id.layout_bottom,
                R.id.loading,
                R.id.fullscreen,
                R.id.lock_screen
            ).forEach { video.findViewById<View>(it)?.visibility = GONE }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * An empty or reversed range sets the text plainly; otherwise [start, end) uses the D-DIN font
     * when it loaded, and when it did not the text is set with no span.
     */
    fun setHighlightedText(tv: TextView, text: String, start: Int, end: Int = text.length) {
        try {
            if (start >= end) {
                tv.text = text
                return
            }
            val spannable = SpannableString(text)
            dDinTypeface?.let {
                spannable.setSpan(CustomTypefaceSpan("", it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tv.text = spannable
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The three known ids get a built drawable with the color mapped here and two of the four
     * corners rounded, by 4dp for the dialog variant and 8dp for the rest. Any other id is set as
     * a plain background resource and returns early.
     */
    fun setActionBackground(container: LinearLayout, rightBg: Int) {
        try {
            val backgroundColor = when (rightBg) {
                R.drawable.bg_home_course_action_ended_right,
                R.drawable.bg_home_course_dialog_action_ended_right -> COLOR_ENDED

                R.drawable.bg_home_course_action_light_right -> COLOR_ACTION_LIGHT
                R.drawable.bg_home_course_action_red_right -> COLOR_RED
                else -> {
                    container.setBackgroundResource(rightBg)
                    return
                }
            }
            val corner = if (rightBg == R.drawable.bg_home_course_dialog_action_ended_right) {
                DisplayUtils.dpToPx(4.0f).toFloat()
            } else {
                DisplayUtils.dpToPx(8.0f).toFloat()
            }
            container.background = DrawableCreator.Builder()
                .setCornersRadius(0f, corner, 0f, corner)
                .setSolidColor(backgroundColor)
                .build()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Only the two reserve labels are bold, both through fake bold and through the typeface style;
     * every other label has both turned off.
     */
    fun setReserveText(view: TextView, text: String, textColor: Int) {
        try {
            view.text = text
            view.setTextColor(textColor)
            val bold = isReserveText(text)
            view.paint.isFakeBoldText = bold
            view.setTypeface(view.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * liveStatus 1 is enough. Otherwise either live marker inside noticeTime counts, so a bean
     * built with liveStatus 0 can still be treated as live.
     */
    fun isLiveNow(data: OpenCourseModuleListBean): Boolean {
        if (data.liveStatus == 1) return true
        val noticeTime = data.noticeTime ?: ""
        return noticeTime.contains("进行中") || noticeTime.contains("开课中")
    }

    /**
     * The player is set up again only when the stream link changes, and playback is asked for when
     * the link changed or play is not running. The overlay listener is then reapplied, since
     * setFeaturedOverlay clears the media and play-icon taps.
     */
    fun bindFeaturedVideo(featured: LayoutHomeFeaturedBinding, course: IntradayLivingCourse) {
        try {
            val streamUrl = course.livingStreamLink?.trim() ?: ""
            val video = featured.featuredLivePlayer
            featured.ivFeaturedLecturer.visibility = GONE
            featured.featuredLivePlayer.visibility = VISIBLE
            featured.flFeaturedCover.visibility = GONE
            featured.flFeaturedCover.setOnClickListener(null)
            hideVideoChrome(video)
            video.setRotateViewAuto(false)
            video.setShowFullAnimation(false)
            val urlChanged = playingUrl != streamUrl
            if (urlChanged) {
                playingUrl = streamUrl
                video.setUpLazy(streamUrl, false, null, null, "")
            }
            if (urlChanged || !featuredPlaying || !video.isInPlayingState) {
                playFeaturedVideo(featured)
            }
            featuredClickListener?.let { setFeaturedOverlay(featured, it) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A null or empty title falls back to the built-in title. The tab row, tvMore and the tabs'
     * parent are hidden, since the camp card has no tabs.
     */
    fun showBeginnerTitle(title: String?) {
        try {
            binding.tvSectionTitle.text = if (title.isNullOrEmpty()) "财务规划小白互动课" else title
            binding.tvSectionTitle.visibility = VISIBLE
            binding.llTabBiggie.visibility = GONE
            binding.llTabIntraday.visibility = GONE
            binding.tvMore.visibility = GONE
            val parentView = binding.llTabBiggie.parent as? View
            parentView?.visibility = GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Like featuredMediaVisibleRatio, but it only asks whether any part of the media is on screen
     * and skips the size check.
     */
    fun isFeaturedVisible(): Boolean {
        val root = binding.layoutFeatured.root
        val media = binding.layoutFeatured.flFeaturedMedia
        var visible = false
        if (root.visibility == VISIBLE && media.visibility == VISIBLE) {
            val rect = Rect()
            if (media.getLocalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0) {
                visible = true
            }
        }
        return visible
    }

    /**
     * Hides the camp title, stores the more-entry flag, then updates the tabs and tvMore from the
     * cached lists.
     */
    fun showCourseTabs(showMore: Boolean) {
        try {
            binding.tvSectionTitle.visibility = GONE
            showMoreEntry = showMore
            updateSectionVisibility()
            updateMoreVisibility()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Sets the background first, then hides the icon and shows the styled text, which undoes
     * setLiveNowButton on a reused row.
     */
    fun setButtonState(
        container: LinearLayout,
        icon: ImageView,
        text: TextView,
        buttonText: String,
        textColor: Int,
        rightBg: Int,
    ) {
        try {
            setActionBackground(container, rightBg)
            icon.visibility = View.GONE
            text.visibility = View.VISIBLE
            setReserveText(text, buttonText, textColor)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun isSimpleCourseBean(data: OpenCourseModuleListBean): Boolean = data.lectureId == SIMPLE_COURSE_LECTURE_ID

    fun onRelease() {}

    /**
     * After the fast-click and login checks, each tap sends the living-card click event with the
     * course id and then opens the course.
     */
    fun createLivingCourseClickListener(fragment: HomeFragment, data: IntradayLivingCourse): View.OnClickListener {
        return View.OnClickListener { view ->
            try {
                ClickTracker.trackClick(view)
                if (!ClickGuard.isFastClick(view)) {
                    (context as? Activity)?.let { activity ->
                        activity.checkLoginFromActivity {
                            trackClick(EVENT_LIVING_CARD_CLICK, data.id ?: "")
                            openLivingCourse(data)
                        }
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * Any tab value other than TAB_BIGGIE reads intradayCount.
     */
    fun getCourseCount(tab: Int = currentTab): Int = if (tab == TAB_BIGGIE) biggieCount else intradayCount

    /**
     * The today bar needs both flags, so a reserved or pending today course keeps the normal bar.
     */
    fun resolveTimeBarBackground(isToday: Boolean, useTodayStyle: Boolean = true): Int =
        if (isToday && useTodayStyle) R.drawable.bg_home_course_time_bar_today else R.drawable.bg_home_course_time_bar_normal

    fun currentTabName(): String = if (currentTab == TAB_INTRADAY) "intraday" else "biggie"

    /**
     * A null course or a null or empty id both count as no living course.
     */
    fun hasLivingCourse(data: IntradayLivingCourse?): Boolean = !data?.id.isNullOrEmpty()

    fun isNormalMode(): Boolean {
        val mode = bannerMode
        return mode != MODE_SIGN_UP && mode != MODE_WELFARE && mode != MODE_LEARNING &&
            mode != MODE_ENDED && mode != MODE_WELFARE_ALT
    }

    fun isReservableBean(data: OpenCourseModuleListBean): Boolean =
        isSimpleCourseBean(data) && data.signStatus == 0 && !isLiveNow(data)

    /**
     * Gates every course-section path: it needs a logged-in user and a non-camp mode.
     */
    fun isAllowedSection(): Boolean = App.instance.isLoggedIn() && isNormalMode()

    /**
     * Example: two refreshes in a row capture 1 and then 2; callbacks from the first see 1 ≠ 2 and
     * drop their results. A logout or a switch to a camp mode also makes every pending generation
     * stale.
     */
    fun isCurrentGeneration(requestGeneration: Int): Boolean = requestGeneration == generation && isAllowedSection()

    /**
     * Runs on the Timer's background thread, so the restart is handed to the main thread before it
     * touches views.
     */
    inner class FloatTask : TimerTask() {
        override fun run() {
            try {
                ScopeUtils.doInMainThread {
                    pulseView?.let { setPulseView(it) }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

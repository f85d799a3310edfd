/*
 * Builds the content of a sign-in dialog for a video course from one ExamSign and the host
 * VideoCourseActivity. onCreated fills the header, rule text and action button, then inflates one
 * row per calendar day into L using bindMedalDay or bindNormalDay. It also binds a separate copy
 * of the last day into J or K, and scrolls so the current day is in view. A scroll listener shares
 * scrollHandled with the public getter and setter, and reads and writes the activity's
 * topDateDivider. Each click handler updates the activity's signStartTime and popupStartTime,
 * which later handlers read to pick their tracking code.
 */
package com.norretor.collegelive.ui.main.center.course.play

import android.app.Dialog
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.a91
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ke3
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.me3
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.zp7
import androidx.databinding.DataBindingUtil
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.data.ExamCalendar
import com.norretor.collegelive.data.ExamSign
import com.noober.background.drawable.DrawableCreator

/**
 * Passed to BaseDialog as its view-creation callback, so onCreated runs once the dialog binding
 * exists; day is compared with the list size for status 1.
 */
class SignDialogListener(
    private val activity: VideoCourseActivity,
    private val sign: ExamSign,
    private val day: Int
) : BaseDialog.OnCreateViewListener<a91>
{
    /**
     * Set to true when N is slid out and back to false when it returns, so each direction animates
     * once per threshold crossing rather than on every scroll event.
     */
    private var scrollHandled = false
    /**
     * Holds the root of the row built for the final calendar entry; it stays null when the list is
     * null or empty.
     */
    var lastItemView: View? = null

    /** Whether the current scroll was already handled (reported, or the panel moved). */
    fun getScrollHandled(): Boolean = scrollHandled

    /**
     * Lets outside code reset or force the slide state, which changes whether the next scroll past
     * the divider animates N.
     */
    fun setScrollHandled(handled: Boolean) {
        scrollHandled = handled
    }

    /**
     * Any exception thrown while building is logged, and every step after it is skipped, so a
     * failure part way through can leave the dialog only partly filled.
     */
    override fun onCreated(dialogBinding: a91, dialog: Dialog)
    {
        try
        {
            // View.setOnScrollChangeListener exists only from API 23, so older devices get no
            // slide behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // Slides the side view out while scrolling and back when returning to the start
                dialogBinding.P.setOnScrollChangeListener(zp7(
                    { scrollX, scrollY ->
                        try
                        {
                            // Read on each event because the second callback keeps overwriting it
                            // with the current height of L.
                            val divider = activity.topDateDivider
                            // Example: with a divider of 300 and the state not yet handled,
                            // scrollY 320 slides N right by 64dp and sets the flag.
                            if (scrollY >= divider && !scrollHandled)
                            {
                                scrollHandled = true
                                dialogBinding.N.animate()
                                    .translationX(DisplayUtils.dpToPx(64f).toFloat())
                                    .setDuration(400)
                                    .start()
                            }
                            if (scrollY <= divider && scrollHandled)
                            {
                                scrollHandled = false
                                dialogBinding.N.animate()
                                    .translationX(0f)
                                    .setDuration(400)
                                    .start()
                            }
                        } catch (e: Exception)
                        {
                            ExceptionLogger.log(e)
                        }
                    },
                    { scrollX, scrollY ->
                        try
                        {
                            // The divider is refreshed from the measured height of L here rather
                            // than once up front, because the rows are inflated into L later in
                            // onCreated.
                            activity.topDateDivider = dialogBinding.L.height.toFloat()
                            // Only a horizontal position of 0 brings N back here; the flag is not
                            // cleared, so the first callback may still slide it out again.
                            if (scrollX == 0)
                            {
                                dialogBinding.N.animate()
                                    .translationX(0f)
                                    .setDuration(400)
                                    .start()
                            }
                        } catch (e: Exception)
                        {
                            ExceptionLogger.log(e)
                        }
                    }
                ))
            }

            dialogBinding.U.text = sign.title
            dialogBinding.S.text = sign.remark
            // ScrollingMovementMethod lets the rule text scroll inside T when it is longer than
            // the view.
            dialogBinding.T.movementMethod = ScrollingMovementMethod.getInstance()
            dialogBinding.T.text = sign.jdg_ruler
            // Clicking S switches the dialog into the rules view; H switches back, and the two
            // handlers mirror each other's timestamp changes.
            dialogBinding.S.setOnClickListener {
                try
                {
                    ClickTracker.trackClick(it)
                    // Repeated taps that ClickGuard treats as too fast are dropped after being
                    // tracked, so the toggle and the reports fire once.
                    if (ClickGuard.isFastClick(it))
                    {
                        return@setOnClickListener
                    }
                    dialogBinding.Y1(true)
                    dialogBinding.U.text = "活动规则"
                    // The exposure time is computed from signStartTime before it is cleared two
                    // lines later; swapping that order would report the current epoch time as a
                    // duration.
                    activity.trackPopupExposeStatic("71", System.currentTimeMillis() - activity.signStartTime)
                    activity.trackPopupClickStatic("71", "283")
                    // A zero signStartTime marks that the rules view is showing, which the close
                    // handler checks when choosing its code.
                    activity.signStartTime = 0
                    activity.popupStartTime = System.currentTimeMillis()
                } catch (e: Exception)
                {
                    ExceptionLogger.log(e)
                }
            }
            dialogBinding.H.setOnClickListener {
                try
                {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it))
                    {
                        return@setOnClickListener
                    }
                    dialogBinding.Y1(false)
                    dialogBinding.U.text = sign.title
                    activity.trackPopupExposeStatic("72", System.currentTimeMillis() - activity.popupStartTime)
                    activity.trackPopupClickStatic("72", "11")
                    // Restarting signStartTime marks the sign view as showing again and begins a
                    // new exposure interval for the next report.
                    activity.signStartTime = System.currentTimeMillis()
                    activity.popupStartTime = 0
                } catch (e: Exception)
                {
                    ExceptionLogger.log(e)
                }
            }
            dialogBinding.I.setOnClickListener {
                try
                {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it))
                    {
                        return@setOnClickListener
                    }
                    dialog.dismiss()
                    // Reports with code 71 when signStartTime is nonzero, that is, when the sign
                    // view is showing, and 72 after S cleared it.
                    activity.trackPopupClickStatic(if (activity.signStartTime != 0L) "71" else "72", "18")
                } catch (e: Exception)
                {
                    ExceptionLogger.log(e)
                }
            }
            dialogBinding.Q.setOnClickListener {
                try
                {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it))
                    {
                        return@setOnClickListener
                    }
                    // Only status 0 acts on a click; in the other states the button shows text but
                    // does nothing.
                    if (sign.buttonStatus == 0)
                    {
                        dialog.dismiss()
                        activity.signStatic(sign.campDateId, sign.dayNumber)
                        activity.trackPopupClickStatic("71", "25")
                    }
                } catch (e: Exception)
                {
                    ExceptionLogger.log(e)
                }
            }
            // Set before the status switch on purpose, because status 2 overwrites this same text.
            dialogBinding.R.text = "你已连续签到 ${sign.continuousDay} 天"

            // Every status starts from the grey pill background and grey text; only status 0
            // replaces them, so statuses 1, 2, 3 and any unknown value keep the grey style.
            val bg = DrawableCreator.Builder()
                .setSolidColor(0xFFF0F0F0.toInt())
                .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                .build()
            dialogBinding.Q.background = bg
            dialogBinding.Q.setTextColor(0xFF999999.toInt())
            // An unknown status matches no branch, so Q keeps whatever text the layout gave it.
            when (sign.buttonStatus)
            {
                0 ->
                {
                    dialogBinding.Q.text = "立即签到"
                    val btnBg = DrawableCreator.Builder()
                        .setGradientAngle(0)
                        .setGradientColor(0xFFFE604C.toInt(), 0xFFFD2921.toInt())
                        .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                        .build()
                    dialogBinding.Q.background = btnBg
                    dialogBinding.Q.setTextColor(0xFFFFFFFF.toInt())
                }
                1 ->
                {
                    // A null list counts as size 0. For example, day 7 with a 7-entry list gives
                    // the first text, while day 3 gives the second.
                    dialogBinding.Q.text = if (day == (sign.list?.size ?: 0)) "已签到" else "已签到，明天再来"
                }
                2 ->
                {
                    dialogBinding.Q.text = "活动已结束"
                    // Replaces the streak text set above.
                    dialogBinding.R.text = "活动已结束"
                }
                3 ->
                {
                    dialogBinding.Q.text = "第${day}天未签到，没有奖励"
                }
            }

            // curDayIndex ends as the index of the last entry marked today, or 0 when none is,
            // which also decides the scroll below.
            var curDayIndex = 0
            var todayIndex = -1
            val dayList = sign.list
            // Scans from the end so the last entry marked today wins; with no such entry it stays
            // -1, so no row counts as past, and a null list yields 0.
            val todayIndex1 = if (dayList != null) {
                for (i in dayList.indices.reversed())
                {
                    if (dayList[i].today)
                    {
                        todayIndex = i
                        break
                    }
                }
                todayIndex
            }else
            {
                0
            }
            // Rows are attached to L in list order because attachToRoot is true, so L's children
            // match list indices.
            sign.list?.forEachIndexed { index, calendar ->
                var days: ViewDataBinding?
                if(calendar.today)
                {
                    curDayIndex = index
                }
                // Only the final entry with two or more rewards gets the medal layout; every other
                // entry, including a final one with fewer rewards, uses the normal layout.
                if (index == sign.list!!.size - 1 && (calendar.rewardList?.size ?: 0) >= 2) {
                    days = DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        R.layout.item_video_course_sign_last,
                        dialogBinding.L,
                        true
                    )
                    bindMedalDay(days as ke3, calendar)
                } else {
                    days = DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        R.layout.item_video_course_sign_new,
                        dialogBinding.L,
                        true
                    )
                    // Entries before today are styled as past; with todayIndex1 at -1, index < -1
                    // is never true.
                    bindNormalDay(days as me3, calendar, index < todayIndex1)
                }
                // The root is taken from whichever layout the final entry used.
                if (index == sign.list!!.size - 1) {
                    lastItemView = days?.root
                }
            }

            // Uses the same two-reward rule as the loop, so J and K show the final day in the same
            // layout style as its row in L.
            val rewardSize = sign.list?.lastOrNull()?.rewardList?.size ?: 0
            if (rewardSize >= 2) {
                dialogBinding.J.root.visibility = View.VISIBLE
                dialogBinding.J.S.visibility = View.VISIBLE
                bindMedalDay(dialogBinding.J, sign.list?.lastOrNull())
            } else {
                dialogBinding.K.root.visibility = View.VISIBLE
                dialogBinding.K.R.visibility = View.VISIBLE
                bindNormalDay(dialogBinding.K, sign.list?.lastOrNull(), false)
            }

            // Example: a current day at index 3 scrolls by 122dp × 2 = 244dp. Indices 0 and 1 need
            // no scroll, and N is brought back instead.
            if (curDayIndex >= 2) {
                // Posted so the scroll runs after layout, when the newly inflated rows have sizes
                // to scroll across.
                dialogBinding.P.post {
                    scrollToCurrentDay(dialogBinding, curDayIndex)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    dialogBinding.N.animate()
                        .translationX(0f)
                        .setDuration(400)
                        .start()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Fills a medal-style day cell; a null calendar returns without touching the views, and a
     * thrown exception is logged, leaving the cell partly bound.
     */
    fun bindMedalDay(binding: ke3, calendar: ExamCalendar?) {
        try {
            // The caller passes lastOrNull(), which is null for an empty or null list.
            if (calendar == null) return
            if (calendar.today) {
                binding.N.text = "今天"
                binding.N.setTextColor(0xFFFFFFFF.toInt())
                binding.N.paint.isFakeBoldText = true
                binding.N.background = DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(8f).toFloat())
                    .setGradientAngle(90)
                    .setGradientColor(0xFFFD832E.toInt(), 0xFFFF2701.toInt())
                    .build()
            } else {
                binding.N.text = "第${calendar.dayNumber}天"
                binding.N.setTextColor(0xFF882401.toInt())
            }
            // Picks the first type-3 reward; its badge supplies the image URLs and decides whether
            // L is shown.
            val medalReward = calendar.rewardList?.firstOrNull { it.type == 3 }
            // Status 1 hides G, status 2 leaves G as laid out, -1 greys the cell, and any other
            // value puts the lock image into G at 10×11dp.
            when (calendar.status) {
                1 -> {
                    binding.G.visibility = View.GONE
                    ImageLoader.loadImage(binding.H, activity,
                        medalReward?.rewardBadge?.imgUrl,
                        R.drawable.icon_video_course_medal_new)
                }
                2 -> {
                    ImageLoader.loadImage(binding.H, activity,
                        medalReward?.rewardBadge?.imgUrl,
                        R.drawable.icon_video_course_medal_new)
                }
                -1 -> {
                    // The -1 branch dims text and gives Q a translucent gradient before the greyed
                    // images are loaded.
                    binding.O.setTextColor(0x99671010.toInt())
                    binding.Q.visibility = View.VISIBLE
                    binding.Q.background = DrawableCreator.Builder()
                        .setCornersRadius(DisplayUtils.dpToPx(2f).toFloat())
                        .setGradientAngle(90)
                        .setGradientColor(0xCCFF5317.toInt(), 0xCCFC7337.toInt())
                        .build()
                    binding.G.visibility = View.GONE
                    binding.I.setImageResource(R.drawable.icon_dialog_exam_diamond_gray_new)
                    // Alpha 155 of 255 dims these backgrounds; a view with no background throws
                    // here, and the catch skips the rest of the binding.
                    binding.K.background.alpha = 155
                    binding.J.background.alpha = 155
                    binding.L.background.alpha = 155
                    binding.M.background.alpha = 155
                    ImageLoader.loadImage(binding.H, activity,
                        medalReward?.rewardBadge?.greyImgUrl,
                        R.drawable.icon_video_course_medal_gray_new)
                }
                else -> {
                    // Resized through its layout params so the lock image is drawn at a fixed
                    // 10×11dp whatever G's original size.
                    binding.G.setImageResource(R.drawable.bg_video_course_sign_lock)
                    val params = binding.G.layoutParams
                    params.width = DisplayUtils.dpToPx(10f)
                    params.height = DisplayUtils.dpToPx(11f)
                    binding.G.layoutParams = params
                    ImageLoader.loadImage(binding.H, activity,
                        medalReward?.rewardBadge?.imgUrl,
                        R.drawable.icon_video_course_medal_new)
                }
            }
            // If several rewards share a type, the later one overwrites the text set by the
            // earlier one.
            calendar.rewardList?.forEach { reward ->
                when (reward.type) {
                    1 -> binding.O.text = "${reward.number}钻石"
                    2 -> binding.R.text = "${reward.number}天VIP"
                    3 -> binding.P.text = reward.rewardBadge?.title
                }
            }
            // INVISIBLE rather than GONE keeps the view's space, so the cell layout stays the same
            // with or without a type-2 reward.
            if (calendar.rewardList?.firstOrNull { it.type == 2 } != null) {
                binding.M.visibility = View.VISIBLE
            } else {
                binding.M.visibility = View.INVISIBLE
            }
            if (medalReward != null) {
                binding.L.visibility = View.VISIBLE
            } else {
                binding.L.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Fills a normal day cell. Today takes priority over isPast, so a row marked today gets the
     * today styling even when the caller flags it as past.
     */
    fun bindNormalDay(binding: me3, calendar: ExamCalendar?, isPast: Boolean) {
        try {
            if (calendar == null) return
            if (calendar.today) {
                binding.M.text = "今天"
                binding.M.setTextColor(0xFFFFFFFF.toInt())
                binding.M.paint.isFakeBoldText = true
                binding.M.background = DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(8f).toFloat())
                    .setGradientAngle(90)
                    .setGradientColor(0xFFFD832E.toInt(), 0xFFFF2701.toInt())
                    .build()
            } else if (isPast) {
                // Past days get their own light gradient behind the label; future days keep the
                // layout's default background.
                binding.M.text = "第${calendar.dayNumber}天"
                binding.M.setTextColor(0xFF882401.toInt())
                binding.M.background = DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(8f).toFloat())
                    .setGradientAngle(90)
                    .setGradientColor(0xFFFEE3C6.toInt(), 0xFFFFFCF8.toInt())
                    .build()
            } else {
                binding.M.text = "第${calendar.dayNumber}天"
                binding.M.setTextColor(0xFF882401.toInt())
            }
            // As in bindMedalDay, the first type-3 reward supplies the badge images and decides
            // the reward frame below.
            val medalReward = calendar.rewardList?.firstOrNull { it.type == 3 }
            when (calendar.status) {
                1 -> {
                    binding.G.visibility = View.GONE
                    ImageLoader.loadImage(binding.H, activity,
                        medalReward?.rewardBadge?.imgUrl,
                        R.drawable.icon_video_course_medal_new)
                }
                2 -> {
                    ImageLoader.loadImage(binding.H, activity,
                        medalReward?.rewardBadge?.imgUrl,
                        R.drawable.icon_video_course_medal_new)
                }
                -1 -> {
                    binding.N.setTextColor(0x99671010.toInt())
                    binding.O.setTextColor(0x99671010.toInt())
                    binding.P.visibility = View.VISIBLE
                    binding.P.background = DrawableCreator.Builder()
                        .setCornersRadius(DisplayUtils.dpToPx(2f).toFloat())
                        .setGradientAngle(90)
                        .setGradientColor(0xCCFF5317.toInt(), 0xCCFC7337.toInt())
                        .build()
                    binding.G.visibility = View.GONE
                    binding.I.setImageResource(R.drawable.icon_dialog_exam_diamond_gray_new)
                    binding.L.background.alpha = 155
                    binding.K.background.alpha = 155
                    binding.J.background.alpha = 155
                    ImageLoader.loadImage(binding.H, activity,
                        medalReward?.rewardBadge?.greyImgUrl,
                        R.drawable.icon_video_course_medal_gray_new)
                }
                else -> {
                    binding.G.setImageResource(R.drawable.bg_video_course_sign_lock)
                    val params = binding.G.layoutParams
                    params.width = DisplayUtils.dpToPx(10f)
                    params.height = DisplayUtils.dpToPx(11f)
                    binding.G.layoutParams = params
                    ImageLoader.loadImage(binding.H, activity,
                        medalReward?.rewardBadge?.imgUrl,
                        R.drawable.icon_video_course_medal_new)
                }
            }
            // Unlike the medal cell, type-2 rewards are ignored here.
            calendar.rewardList?.forEach { reward ->
                when (reward.type) {
                    1 -> binding.N.text = "${reward.number}钻石"
                    3 -> binding.O.text = reward.rewardBadge?.title
                }
            }
            // With a medal, J gets the reward frame and L becomes visible; without one, J's
            // background is cleared and L keeps its space while hidden.
            if (medalReward != null) {
                binding.J.setBackgroundResource(R.drawable.bg_video_course_sign_reward)
                binding.L.visibility = View.VISIBLE
                binding.Q.text = medalReward.rewardBadge?.signDaysDesc
                // Writes the badge title again after the loop above, so a later type-3 reward
                // cannot leave a different title in O.
                binding.O.text = medalReward.rewardBadge?.title
            } else {
                binding.J.background = null
                binding.L.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        /**
         * Scrolls P horizontally; it is kept in the companion because it uses only its arguments.
         */
        private fun scrollToCurrentDay(binding: a91, curDayIndex: Int) {
            try {
                // The distance assumes 122dp per row and counts from one row before the current
                // day, so the row before today stays in view at the left.
                val offset = DisplayUtils.dpToPx(122f) * (curDayIndex - 1)
                binding.P.smoothScrollBy(offset, 0)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

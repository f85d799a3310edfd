/*
 * Shows a clock-in page: a calendar that marks the days with learning records, profile and study
 * figures, and buttons that check in and then share a generated card to WeChat Moments or a WeChat
 * chat. initView posts getData to run 100 ms later. getData fills the page from the home request
 * and sets the calendar range from the activity start month to the current month. Month changes go
 * through loadLearnRecords, which uses learnRecordMonths to skip months it has already marked. A
 * share first sends the check-in request, then loads the share image, copies the page's current
 * texts and drawables into a detached layout, and hands it to a QR code task and a bitmap
 * callback. showSuccessDialog, set through the companion, makes the next onResume show the success
 * dialog once.
 */
package com.norretor.collegelive.ui.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.bumptech.glide.request.target.CustomTarget
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.DateUtils
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.FragmentLearnClockBinding
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.LayoutLearnClockShareBinding
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.calendar.Calendar
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.LearnRecords
import com.norretor.collegelive.data.ShareLink
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.view.calendarview.SimpleMonthView
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.Date

class LearnClockFragment : BaseFragment<FragmentLearnClockBinding>(R.layout.fragment_learn_clock) {

    /**
     * Months whose record marks are already on the calendar, keyed by year and month joined with a
     * plus sign; loadLearnRecords returns early for any key mapped to true, and each successful
     * home load clears the map.
     */
    val learnRecordMonths = mutableMapOf<String, Boolean>()

    // 是否显示打卡成功的弹框
    var showSuccessDialog = false

    override fun loadData() {
    }

    override fun initView() {
        try {
            // 日历的每月格子由 SimpleMonthView 绘制
            binding.calendarView.setMonthView(SimpleMonthView::class.java)
            // The first home request is posted on the share button so it runs 100 ms after
            // initView rather than inside it.
            binding.btnShareMoments.postDelayed({ getData() }, 100)
            // Each share tap is tracked, dropped when ClickGuard reports a fast click, and
            // otherwise runs shareTo with its WeChat target.
            binding.btnShareMoments.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    shareTo(SHARE_MEDIA.WEIXIN_CIRCLE)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.btnShareWechat.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    shareTo(SHARE_MEDIA.WEIXIN)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Builds a Calendar with only year, month and day set; its toString serves as the map key
     * passed to setSchemeDate.
     */
    fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        return calendar
    }

    fun shareTo(shareMedia: SHARE_MEDIA) {
        try {
            // The share runs only from the success callback of the check-in request, which
            // supplies the ShareLink; loading and error display are on for this request.
            AutoRequest.params { }.startCheckin({
                shareImage(shareMedia, it)
            }, showLoading = true, showError = true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun shareImage(shareMedia: SHARE_MEDIA, it: ShareLink) {
        try {
            // Returns only when both shareUrl and shareText are null or empty; otherwise shareText
            // is what Glide loads as the share image.
            if (it.shareUrl.isNullOrEmpty() && it.shareText.isNullOrEmpty()) {
                return
            }
            Glide.with(requireActivity()).load(it.shareText).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Drawable>() {
                    // The drawable is used only inside onResourceReady, so there is nothing to
                    // release when the load is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        try {
                            // A null context means the fragment is no longer attached when the
                            // image arrives, so no card is built.
                            if (context == null) return
                            // Inflated with no parent, so the card is never on screen; it only
                            // copies what getData has already shown, and any field still empty on
                            // the page stays empty on the card.
                            val shareBinding: LayoutLearnClockShareBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(context), R.layout.layout_learn_clock_share, null, false
                            )

                            // 设置背景
                            shareBinding.layoutBackground.background = binding.ivImg.drawable

                            // 设置头像
                            shareBinding.ivAvatar.setImageDrawable(binding.ivAvatar.drawable)

                            // 设置分享图片
                            shareBinding.ivShareImage.setImageDrawable(resource)

                            // 设置个人信息
                            shareBinding.tvSlogan.text = binding.tvSlogan.text
                            shareBinding.tvNickName.text = binding.tvNickName.text

                            shareBinding.tvDate.text = binding.tvDate.text
                            shareBinding.tvTotalLearnDays.text = binding.tvTotalLearnDays.text
                            shareBinding.tvWeekLearnMinutes.text = binding.tvWeekLearnMinutes.text
                            shareBinding.tvWeek.text = binding.tvWeek.text

                            // The A/B blocks follow the page, where getData shows them only when
                            // abTest is "A".
                            shareBinding.abTestContent.visibility = binding.abTestContent.visibility
                            shareBinding.abTestExtraContent.visibility = binding.abTestContent.visibility

                            // With no parent, the card has no size until it is measured;
                            // UNSPECIFIED lets each dimension take its content size, and layout
                            // then places the card at 0,0 with that measured width and height.
                            shareBinding.root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                            shareBinding.root.layout(0, 0, shareBinding.root.measuredWidth, shareBinding.root.measuredHeight)
                            // ShareQrCodeProvider receives the ShareLink and this fragment; its
                            // nullable Bitmap result goes to ShareBitmapCallback.onBitmap together
                            // with the laid-out card and the chosen media.
                            ScopeUtils.executeTask(ShareQrCodeProvider(it, this@LearnClockFragment), { bitmap: Bitmap? -> ShareBitmapCallback(shareBinding, this@LearnClockFragment, shareMedia).onBitmap(bitmap) })
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    override fun onResume() {
        try {
            super.onResume()
            // 打卡成功后弹框提示
            if (showSuccessDialog) {
                // ClockDialogBinder wires the dialog's buttons; the width is 287 dp converted to
                // pixels.
                BaseDialog(activity, R.layout.dialog_clock, ClockDialogBinder())
                    .setPageTitle("打卡成功")
                    .setWidth(DisplayUtils.dpToPx(287f))
                    .show()
                // Cleared after showing, so later resumes skip the dialog until the flag is set
                // again.
                showSuccessDialog = false
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun getData() {
        try {
            AutoRequest.params { }.getCheckinHome({
                try {
                    // A success hides any error panel left over from an earlier failure.
                    binding.layoutError.errorContainer.visibility = View.GONE

                    run {
                        // 显示头像
                        ImageLoader.loadImage(binding.ivAvatar, context, it.avatarUrl, R.drawable.icon_avatar)

                        // 显示打卡背景
                        ImageLoader.loadImage(binding.ivImg, activity, it.imgUrl)
                    }

                    // 显示今天日期
                    binding.tvDate.text = DateUtils.formatNow("yyyy-MM-dd")
                    binding.tvMonth.text = DateUtils.formatNow("yyyy-MM")
                    binding.tvNickName.text = it.nickName
                    binding.tvSlogan.text = it.slogan
                    binding.tvTotalLearnDays.text = it.totalLearnDays.toString()
                    binding.tvWeekLearnMinutes.text = it.weekLearnMinutes.toString()
                    // Only an abTest value of exactly "A" shows both blocks; any other value, null
                    // included, hides both.
                    if ("A" == it.abTest) {
                        binding.abTestContent.visibility = View.VISIBLE
                        binding.abTestExtraContent.visibility = View.VISIBLE
                    } else {
                        binding.abTestContent.visibility = View.GONE
                        binding.abTestExtraContent.visibility = View.GONE
                    }

                    binding.tvWeek.text = DateUtils.weekLabel()

                    // 日历范围：活动开始的月份到当前月份
                    val firstRecord = DateUtils.parseYearMonthDay(it.activityStartTime.orEmpty())
                    binding.calendarView.putExtra("ACTIVITY_START_KEY", firstRecord)

                    val today = DateUtils.getYearMonthDay(Date())
                    // Cleared so that after a refresh or retry every month, the current one
                    // included, is marked again instead of being skipped as loaded.
                    learnRecordMonths.clear()
                    // The range runs from day 1 of the start month to day 31 of the current month;
                    // for example, a start in month 3 and today in month 5 of the same year give
                    // months 3 to 5.
                    binding.calendarView.setRange(firstRecord.first, firstRecord.second, 1, today.first, today.second, 31)
                    // The calendar opens on the current month, so previous is off only when that
                    // month is also the start month.
                    binding.ivPreMonth.isEnabled = today.first != firstRecord.first || today.second != firstRecord.second
                    // The current month is the last one in the range, so next starts off.
                    binding.ivNextMonth.isEnabled = false

                    binding.viewPreMonth.setOnClickListener { view ->
                        try {
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) return@setOnClickListener
                            // The arrows' enabled flags gate these wider click areas, so a tap on
                            // a disabled side does nothing.
                            if (binding.ivPreMonth.isEnabled) {
                                binding.calendarView.scrollToPre(true)
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    binding.viewNextMonth.setOnClickListener { view ->
                        try {
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) return@setOnClickListener
                            if (binding.ivNextMonth.isEnabled) {
                                binding.calendarView.scrollToNext(true)
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    // The current month uses the learnRecords from the home response; if that list
                    // is null or empty, loadLearnRecords requests the month instead.
                    loadLearnRecords(today.first, today.second, it.learnRecords)
                    // Registered after the first load, so each later page change re-checks both
                    // arrows against the range ends and marks that month's records at most once.
                    binding.calendarView.setOnMonthChangeListener { year, month ->
                        try {
                            // Scrolling back to the start month turns previous off, and any later
                            // month turns it on; next stays on until the current month is shown
                            // again.
                            binding.ivPreMonth.isEnabled = year != firstRecord.first || month != firstRecord.second
                            binding.ivNextMonth.isEnabled = year != today.first || month != today.second
                            binding.tvMonth.text = "$year-$month"
                            loadLearnRecords(year, month)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    // A failure shows the error panel only while the nickname is still empty,
                    // meaning no earlier load filled the page; otherwise the page keeps its last
                    // content. Retry runs the whole getData again.
                    if (binding.tvNickName.text.isNullOrEmpty()) {
                        binding.layoutError.errorContainer.visibility = View.VISIBLE
                        binding.layoutError.btnRetry.setOnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                getData()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, true, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Marks one month's learning days at most once until getData clears the cache; records passed
     * in are used directly, and otherwise the month is requested.
     */
    fun loadLearnRecords(year: Int, month: Int, records: List<LearnRecords>? = null) {
        try {
            val key = "$year+$month"

            // 记下该月已加载，并在日历上标出有学习记录的日期
            fun showLearnRecords(list: List<LearnRecords>) {
                try {
                    // The month is flagged before any marking, so an exception further down still
                    // leaves it flagged.
                    learnRecordMonths[key] = true
                    // Keying by the Calendar's toString collapses several records on the same day
                    // into one mark.
                    val splitRecords = hashMapOf<String, Calendar>()
                    list.forEach { item ->
                        DateUtils.getDay(item.date)?.let {
                            splitRecords[getSchemeCalendar(year, month, it).toString()] =
                                getSchemeCalendar(year, month, it)
                        }
                    }
                    binding.calendarView.setSchemeDate(splitRecords)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // Already-marked months return here, so moving back and forth between months sends
            // each month's request once.
            if (learnRecordMonths[key] == true) return
            // An empty list counts as no records, so it falls through to a request rather than
            // flagging the month.
            if (!records.isNullOrEmpty()) {
                showLearnRecords(records)
                return
            }
            // Errors from this request are not shown, and a failed month stays unflagged, so
            // showing that month again retries it.
            AutoRequest.params {
                put("year", year)
                put("month", month)
            }.getLearnRecords({
                showLearnRecords(it)
            }, showLoading = true, showError = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        /**
         * Called once the clock-in card has been handed to the share sheet: the success dialog
         * shows when the page comes back to the front.
         */
        fun setShareCompleteLog(fragment: LearnClockFragment, shared: Boolean) {
            // onResume reads this flag and resets it after showing the dialog.
            fragment.showSuccessDialog = shared
        }

        /**
         * Marks the month of [key] as loaded and marks the days of [records] on the calendar, as
         * loadLearnRecords does with the records it gets.
         */
        fun saveLearnRecords(fragment: LearnClockFragment, year: Int, month: Int, key: String, records: List<LearnRecords>) {
            // The key is stored exactly as given, not built from year and month, so only a key in
            // loadLearnRecords' year-plus-month form makes that method skip the month.
            fragment.learnRecordMonths[key] = true
            val marks = hashMapOf<String, Calendar>()
            // As in loadLearnRecords, records with a date getDay cannot read are left out, and
            // records on the same day collapse into one entry.
            records.forEach { item ->
                DateUtils.getDay(item.date)?.let {
                    val day = fragment.getSchemeCalendar(year, month, it)
                    marks[day.toString()] = day
                }
            }
            fragment.binding.calendarView.setSchemeDate(marks)
        }
    }
}

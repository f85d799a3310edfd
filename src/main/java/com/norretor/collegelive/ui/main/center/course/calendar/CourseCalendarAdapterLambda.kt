/*
 * Builds the adapter for a CourseCalendar's date strip and installs it on calendar.binding.H with
 * a one-row, seven-column paging layout manager, so seven dates make one page. Each item shows 今
 * for today, the month name from calendar.monthList on the first of a month, and otherwise the
 * day. A click hands the date to calendar.selectDate, whose callback moves the single selected
 * mark to the clicked item. Each item root is also tagged with its date for click tracking.
 */
package com.norretor.collegelive.ui.main.center.course.calendar

import android.content.Context
import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.m83
import com.chuanglan.shanyan_sdk.ClickTrackTag
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseCommonAdapter
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CourseCalendarBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CourseCalendarAdapterLambda(
    private val context: Context,
    private val calendar: CourseCalendar
    ) : () -> BaseCommonAdapter<CourseCalendarBean, m83> {
    override fun invoke(): BaseCommonAdapter<CourseCalendarBean, m83> {
        val result = BaseCommonAdapter<CourseCalendarBean, m83>(
            context,
            R.layout.item_course_calendar
        ).apply {
            calendar.binding.H.itemAnimator = null
            calendar.binding.H.layoutManager =
                HorizontalPageLayoutManager(1, 7)
            setBindView(BaseCommonAdapter.ViewBinder { data, adapterBinding, i ->
                bindItem(
                    calendar,
                    this,
                    data,
                    adapterBinding,
                    i
                )
            })
            setTrackEventBinder(BaseCommonAdapter.TrackEventBinder { data, binding, i ->
                bindTag(
                    data,
                    binding,
                    i
                )
            })
        }
        calendar.binding.H.adapter = result
        return result
    }

    companion object {
        /**
         * yearMonthDay is parsed only to find the month; a null or malformed date makes parse
         * throw, and the catch logs it and skips the rest of this item's binding.
         */
        private fun bindItem(
            courseCalendar: CourseCalendar,
            adapter: BaseCommonAdapter<CourseCalendarBean, m83>,
            data: CourseCalendarBean,
            adapterBinding: m83,
            i: Int
        ) {
            try {
                val calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = sdf.parse(data.yearMonthDay ?: "") ?: Date()
                calendar.time = date

                // Calendar.MONTH is zero-based, so January reads monthList[0].
                val monthName = courseCalendar.monthList[calendar[Calendar.MONTH]]

                // Only a month-start label that is not today shrinks: 14sp for a two-character
                // month name, 12sp for any other length, such as a three-character name. Every
                // other item uses 18sp.
                adapterBinding.G.textSize =
                    if (data.isToday != 1 && data.day == "01") (if (monthName.length == 2) 14F else 12F) else 18F
                adapterBinding.G.isSelected = data.isSelected
                // Today takes precedence: an item with isToday 1 and day 01 shows 今, not the month
                // name.
                adapterBinding.G.text = when {
                    data.isToday == 1 -> {
                        "今"
                    }
                    data.day == "01" -> {
                        monthName
                    }
                    else -> {
                        data.day
                    }
                }
                adapterBinding.H.text = data.week
                adapterBinding.root.setOnClickListener {
                    onItemClick(courseCalendar, data, adapter, i, it)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        private fun onItemClick(
            calendar: CourseCalendar,
            data: CourseCalendarBean,
            adapter: BaseCommonAdapter<CourseCalendarBean, m83>,
            i: Int,
            it: View
        ) {
            try {
                ClickTracker.trackClick(it)
                if (ClickGuard.isFastClick(it)) {
                    return
                }
                // selectDate decides when the trailing lambda runs; the selection moves only when
                // it is called.
                calendar.selectDate(data.yearMonthDay, data.isToday == 1) {
                    try {
                        // Every selected item is cleared before the clicked one is marked, so at
                        // most one stays selected. Each change is notified by position; i is the
                        // position captured when this item was bound.
                        adapter.getData().forEachIndexed { index, item ->
                            if(item.isSelected) {
                                item.isSelected = false
                                adapter.notifyItemChanged(index)
                            }
                        }
                        data.isSelected = true
                        adapter.notifyItemChanged(i)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * The tag holds the date, or an empty string when yearMonthDay is null.
         */
        private fun bindTag(
            data: CourseCalendarBean,
            binding: m83,
            i: Int
        ) {
            try {
                binding.root.setTag(
                    R.id.qiniu_track_event_click_tag,
                    ClickTrackTag(data.yearMonthDay ?: "")
                )
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

/*
 * Draws each day cell of a month grid for a calendar widget built on MonthView. onDrawText does
 * all of the drawing. For days of the shown month it tints today's cell, greys out days before the
 * activity start, and writes either the day number or a today label. It then adds a small dot
 * under today and under past days on or after the start, and finally draws a bottom divider for
 * every cell. Start-date checks go through isBeforeDate, with the start read from the delegate's
 * activityStartDays map under activityStartKey; the background, selection and preview hooks draw
 * nothing.
 */
package com.norretor.collegelive.view.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.DateUtils
import com.norretor.calendar.Calendar
import com.norretor.calendar.MonthView
import java.util.Date

class SimpleMonthView(context: Context?) : MonthView(context) {

    /**
     * Radius of the status dot in pixels; it also sets the half-width of the dot's gradient.
     */
    private val circleRadius = DisplayUtils.dpToPx(2.5f)

    /**
     * Inset applied on the left and right of today's highlight rectangle, keeping it off the
     * cell's side edges.
     */
    private val innerPadding = DisplayUtils.dpToPx(2.5f)

    private val circlePaint = Paint()

    private val dividerPaint = Paint()

    private val todayBackgroundPaint = Paint()

    /**
     * Configures the three paints once and switches the inherited textPaint to normal weight;
     * errors are logged rather than thrown, so construction still completes.
     */
    init {
        try {
            dividerPaint.isAntiAlias = true
            dividerPaint.color = 0xffe7e7e7.toInt()
            dividerPaint.style = Paint.Style.FILL

            circlePaint.isAntiAlias = true
            circlePaint.color = 0xfffd2921.toInt()
            circlePaint.style = Paint.Style.FILL

            todayBackgroundPaint.isAntiAlias = true
            todayBackgroundPaint.color = 0xfffcf4f4.toInt()
            todayBackgroundPaint.style = Paint.Style.FILL
            textPaint.isFakeBoldText = false
        } catch (ex: Exception) {
            ExceptionLogger.log(ex)
        }
    }

    /**
     * Reads the start date as a (year, month, day) Triple; a missing entry or a value of another
     * type becomes null, and isBeforeDate then returns false, so no day counts as before the
     * start.
     */
    fun isBeforeActivityStart(calendar: Calendar): Boolean {
        return (delegate.activityStartDays[activityStartKey] as? Triple<Int, Int, Int>).let {
            isBeforeDate(calendar, it)
        }
    }

    /**
     * Today's date is taken fresh on each call, so the result can change across midnight between
     * redraws.
     */
    fun isBeforeToday(calendar: Calendar): Boolean {
        return isBeforeDate(calendar, DateUtils.getYearMonthDay(Date()))
    }

    /**
     * Compares year first, then month, then day; equal dates return false. With equal year and
     * month, day 5 against day 10 gives true, and day 10 against day 10 gives false.
     */
    fun isBeforeDate(calendar: Calendar, day: Triple<Int, Int, Int>?): Boolean {
        if (day == null) {
            return false
        }
        if (calendar.year < day.first) {
            return true
        }
        if (calendar.year > day.first) {
            return false
        }
        if (calendar.month < day.second) {
            return true
        }
        if (calendar.month > day.second) {
            return false
        }
        return calendar.day < day.third
    }

    /**
     * Draws nothing; today's background is painted inside onDrawText instead.
     */
    override fun onDrawBackground(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        try {
        } catch (ex: Exception) {
            ExceptionLogger.log(ex)
        }
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        try {
            // x and y are the cell's top-left corner; text goes at the horizontal middle, at
            // MonthView's baseline offset from the top.
            val baselineY = y + textBaseline
            val centerX = x + itemWidth / 2
            val day = "${calendar.day}"
            val today = "今"
            // Days from neighbouring months get no text or dot, only the divider below.
            if (calendar.isCurrentMonth) {
                if (calendar.isToday) {
                    canvas.drawRect(
                        x.toFloat() + innerPadding,
                        y.toFloat(),
                        x.toFloat() + itemWidth - innerPadding,
                        y.toFloat() + itemHeight,
                        todayBackgroundPaint
                    )
                }
                // textPaint is shared by all cells, so its color must be set on every call;
                // without the else branch, the grey would carry over to later cells.
                if (isBeforeActivityStart(calendar)) {
                    this.textPaint.run {
                        color = Color.parseColor("#999999")
                    }
                } else {
                    this.textPaint.run {
                        color = Color.parseColor("#333333")
                    }
                }
                canvas.drawText(
                    if (calendar.isToday) today else day,
                    centerX.toFloat(),
                    baselineY.toFloat(),
                    textPaint
                )
                // && binds tighter than ||, so today always gets a dot and other days only when
                // they are past and not before the start. With the start on day 10 and today on
                // day 20, day 15 gets a dot, while day 5 and day 25 do not.
                if (calendar.isToday || !isBeforeActivityStart(calendar) && isBeforeToday(calendar)) {
                    // The dot is centred 6dp above the cell's bottom edge.
                    val circleCenterY = y + itemHeight - DisplayUtils.dpToPx(6.0f)
                    // A leftover gradient shader from an earlier cell would override the flat
                    // color, so the else branch clears it first.
                    if (hasScheme) {
                        circlePaint.shader = LinearGradient(
                            (centerX - circleRadius).toFloat(),
                            circleCenterY.toFloat(),
                            (centerX + circleRadius).toFloat(),
                            circleCenterY.toFloat(),
                            Color.parseColor("#FE604C"),
                            Color.parseColor("#FD2921"),
                            Shader.TileMode.MIRROR
                        )
                    } else {
                        circlePaint.shader = null
                        circlePaint.color = Color.parseColor("#D4D4D4")
                    }
                    canvas.drawCircle(
                        centerX.toFloat(),
                        circleCenterY.toFloat(),
                        circleRadius.toFloat(),
                        circlePaint
                    )
                }
            }

            // The divider runs along the bottom edge of every cell, including cells from other
            // months.
            canvas.drawLine(
                x.toFloat(),
                y.toFloat() + itemHeight,
                x.toFloat() + itemWidth,
                y.toFloat() + itemHeight,
                dividerPaint
            )
        } catch (ex: Exception) {
            ExceptionLogger.log(ex)
        }
    }

    override fun onSizeChanged(width: Int, height: Int) {
    }

    override fun onPreviewHook() {
    }

    /**
     * Draws no separate selected state.
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
    ): Boolean {
        return false
    }

    companion object {

        /**
         * Map key under which the activity start Triple is expected in delegate.activityStartDays.
         */
        const val activityStartKey = "ACTIVITY_START_KEY"

    }

}

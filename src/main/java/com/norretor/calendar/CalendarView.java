package com.norretor.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A month calendar: a 7-column grid of the shown month's days, Sunday first, with a dot under each
 * scheme (marked) day and today in red. The shown month moves one month at a time inside the range
 * set by {@link #setRange}; it starts at the range's last month.
 */
public class CalendarView extends View {

    /** Called with the new year and month (1 to 12) after the shown month changes. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Map<String, Object> extras = new HashMap<>();

    private final Map<String, Calendar> schemeDates = new HashMap<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnMonthChangeListener onMonthChangeListener;

    private int minYear = 1971;
    private int minMonth = 1;
    private int maxYear = 2055;
    private int maxMonth = 12;

    private int year;
    private int month;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(0xFFFD2921);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
    }

    /** Keeps a value for whoever draws this view; the view itself does not read it. */
    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }

    /** Limits the months that can be shown and shows the last one. The days are not used. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        this.minYear = minYear;
        this.minMonth = minYearMonth;
        this.maxYear = maxYear;
        this.maxMonth = maxYearMonth;
        year = maxYear;
        month = maxYearMonth;
        invalidate();
    }

    /** Shows the previous month, unless the first month of the range is shown. */
    public void scrollToPre(boolean smoothScroll) {
        if (year * 12 + month <= minYear * 12 + minMonth) {
            return;
        }
        moveMonths(-1);
    }

    /** Shows the next month, unless the last month of the range is shown. */
    public void scrollToNext(boolean smoothScroll) {
        if (year * 12 + month >= maxYear * 12 + maxMonth) {
            return;
        }
        moveMonths(1);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    /** Adds the days to mark, keyed by their string form; days already marked stay marked. */
    public void setSchemeDate(Map<String, Calendar> dates) {
        if (dates != null) {
            schemeDates.putAll(dates);
        }
        invalidate();
    }

    public int getCurYear() {
        return year;
    }

    public int getCurMonth() {
        return month;
    }

    private void moveMonths(int delta) {
        int index = year * 12 + (month - 1) + delta;
        year = index / 12;
        month = index % 12 + 1;
        invalidate();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    private int rows() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return (offset + days + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(rowHeight * 6, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (width <= 0) {
            return;
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        java.util.Calendar now = java.util.Calendar.getInstance();
        float cellWidth = width / 7f;
        float cellHeight = getHeight() / (float) Math.max(rows(), 1);
        float radius = 2.5f * getResources().getDisplayMetrics().density;
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            float cx = (cell % 7 + 0.5f) * cellWidth;
            float top = (cell / 7) * cellHeight;
            day.setDay(d);
            boolean today = now.get(java.util.Calendar.YEAR) == year
                    && now.get(java.util.Calendar.MONTH) + 1 == month
                    && now.get(java.util.Calendar.DAY_OF_MONTH) == d;
            textPaint.setColor(today ? 0xFFFD2921 : Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, top + cellHeight / 2, textPaint);
            if (schemeDates.containsKey(day.toString())) {
                canvas.drawCircle(cx, top + cellHeight * 0.8f, radius, schemePaint);
            }
        }
    }
}

/*
 * Measures itself to the month's row count times a fixed 44 dp row height and splits its width
 * into seven equal columns. On each draw it walks the cells from the Sunday on or before the first
 * of the shown month, builds a Calendar for each and passes it to the subclass hooks. The month
 * comes from the shared delegate, so until setDelegate has run, six rows are assumed and nothing
 * is drawn. Today and the scheme days are worked out per cell at draw time.
 */
package com.norretor.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws one month as a grid of 7 columns (Sunday first) and as many rows as the month needs,
 * including the neighbouring months' days that fill the first and last rows. Subclasses draw each
 * cell in {@link #onDrawBackground}, {@link #onDrawSelected} and {@link #onDrawText}.
 */
public abstract class MonthView extends View {

    /** The calendar's shared state; set when the view is attached to a {@link CalendarView}. */
    protected CalendarViewDelegate delegate;

    /** The paint of the day numbers, centred horizontally. */
    protected Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int itemWidth;

    protected int itemHeight;

    /** The text baseline inside a cell, from the cell's top. */
    protected float textBaseline;

    public MonthView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
        itemHeight = (int) (44 * getResources().getDisplayMetrics().density);
    }

    void setDelegate(CalendarViewDelegate delegate) {
        this.delegate = delegate;
        // Re-measures as well as redraws, since the new delegate's month may need a different
        // number of rows.
        requestLayout();
        invalidate();
    }

    /** Called before a month is drawn. */
    protected abstract void onPreviewHook();

    /** Called with the view size once the cells are measured. */
    protected abstract void onSizeChanged(int width, int height);

    /** Draws the selected state of a cell; false when nothing was drawn. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the background of a cell. */
    protected abstract void onDrawBackground(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the text (and marks) of a cell. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private int rows() {
        if (delegate == null) {
            return 6;
        }
        java.util.Calendar first = firstOfMonth();
        // DAY_OF_WEEK gives Sunday as 1 in every locale, so offset counts the leading cells before
        // the first day, 0 to 6.
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Rounds up to whole weeks: a month starting on Saturday (offset 6) with 31 days needs (6
        // + 31 + 6) / 7 = 6 rows, and one starting on Sunday with 28 days needs 34 / 7 = 4.
        return (offset + days + 6) / 7;
    }

    private java.util.Calendar firstOfMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        // clear() drops the current time fields, so the result is midnight of the first; curMonth
        // - 1 turns the 1-to-12 month into the 0-based one.
        first.clear();
        first.set(delegate.curYear, delegate.curMonth - 1, 1);
        return first;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken as given; the height asks for rows times itemHeight, which
        // resolveSize caps under an AT_MOST spec or replaces under an EXACTLY spec.
        setMeasuredDimension(width, resolveSize(itemHeight * rows(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division leaves w % 7 pixels unused at the right; for example, 1080 px gives 154
        // px columns covering 1078 px.
        itemWidth = w / 7;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so this puts the text's vertical centre at the middle of the cell.
        textBaseline = itemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onSizeChanged(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (delegate == null || itemWidth <= 0) {
            return;
        }
        onPreviewHook();
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar day = firstOfMonth();
        // Back up to the Sunday that starts the first row.
        day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        int cells = rows() * 7;
        for (int i = 0; i < cells; i++) {
            Calendar calendar = new Calendar();
            calendar.setYear(day.get(java.util.Calendar.YEAR));
            calendar.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getYear() == delegate.curYear && calendar.getMonth() == delegate.curMonth);
            calendar.setCurrentDay(calendar.getYear() == now.get(java.util.Calendar.YEAR)
                    && calendar.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                    && calendar.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH));
            int x = (i % 7) * itemWidth;
            int y = (i / 7) * itemHeight;
            // Scheme keys are matched against the cell's yyyyMMdd string, so entries must use
            // exactly that form.
            boolean hasScheme = delegate.schemeDates.containsKey(calendar.toString());
            onDrawBackground(canvas, calendar, x, y);
            onDrawText(canvas, calendar, x, y, hasScheme, false);
            // add rolls over months and years, so the leading and trailing cells get the
            // neighbouring months' dates.
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }
}

/*
 * Implements only onDrawText and leaves the other hooks empty, so cells get no background or
 * selection drawing. Days of neighbouring months are skipped entirely, so their cells stay blank,
 * without numbers or dots.
 */
package com.norretor.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The month view a {@link CalendarView} uses until another is set: the day numbers of the shown
 * month, today in red, and a dot under each scheme day.
 */
final class DefaultMonthView extends MonthView {

    private final Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DefaultMonthView(Context context) {
        super(context);
        schemePaint.setColor(0xFFFD2921);
    }

    @Override
    protected void onPreviewHook() {
    }

    @Override
    protected void onSizeChanged(int width, int height) {
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return false;
    }

    @Override
    protected void onDrawBackground(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (!calendar.isCurrentMonth()) {
            return;
        }
        float cx = x + itemWidth / 2f;
        // textPaint is shared by all cells, so its colour is set for every cell; otherwise the red
        // of today would carry over to the following cells.
        textPaint.setColor(calendar.isToday() ? 0xFFFD2921 : Color.BLACK);
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + textBaseline, textPaint);
        if (hasScheme) {
            // Draws a 2.5 dp dot under the number at 85% of the cell height; at density 3 the
            // radius is 7.5 px.
            float radius = 2.5f * getResources().getDisplayMetrics().density;
            canvas.drawCircle(cx, y + itemHeight * 0.85f, radius, schemePaint);
        }
    }
}

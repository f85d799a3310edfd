/*
 * Hosts a single MonthView child and owns the CalendarViewDelegate it draws from. Changing the
 * range, the shown month, the scheme days or the extras therefore only means writing the delegate
 * and asking the child to re-measure and redraw. Month navigation compares months as year*12 +
 * month, stays within the range, and reports each move to the listener. Replacing the month view
 * keeps all this state, because the new view gets the same delegate.
 */
package com.norretor.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * A month calendar: one {@link MonthView} shows the current month of the range set by
 * {@link #setRange}, which starts at the range's last month and moves one month at a time.
 * Without {@link #setMonthView} the days are drawn by a plain default month view.
 */
public class CalendarView extends FrameLayout {

    /** Called with the new year and month (1 to 12) after the shown month changes. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final CalendarViewDelegate delegate = new CalendarViewDelegate();

    private MonthView monthView;

    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showMonthView(new DefaultMonthView(context));
    }

    /** Draws the months with a new instance of [monthViewClass], made with its (Context) constructor. */
    public void setMonthView(Class<? extends MonthView> monthViewClass) {
        try {
            // getConstructor finds only a public (Context) constructor. Anything thrown, including
            // by the constructor itself, surfaces as IllegalArgumentException, and the current
            // month view stays because showMonthView runs only on success.
            showMonthView(monthViewClass.getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No (Context) constructor in " + monthViewClass, e);
        }
    }

    private void showMonthView(MonthView view) {
        removeAllViews();
        monthView = view;
        view.setDelegate(delegate);
        // The width fills the frame and the height wraps, so MonthView.onMeasure sets the height
        // to its row count times the row height.
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Keeps a value for the month view, which reads it as delegate.activityStartDays[key]. */
    public void putExtra(String key, Object value) {
        delegate.activityStartDays.put(key, value);
        refresh();
    }

    /** Limits the months that can be shown and shows the last one. The days are not used. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        delegate.minYear = minYear;
        delegate.minMonth = minYearMonth;
        delegate.maxYear = maxYear;
        delegate.maxMonth = maxYearMonth;
        delegate.curYear = maxYear;
        delegate.curMonth = maxYearMonth;
        refresh();
    }

    /** Shows the previous month, unless the first month of the range is shown. */
    public void scrollToPre(boolean smoothScroll) {
        // With the range's first month already shown, the call does nothing and the listener is
        // not told.
        if (delegate.curYear * 12 + delegate.curMonth <= delegate.minYear * 12 + delegate.minMonth) {
            return;
        }
        moveMonths(-1);
    }

    /** Shows the next month, unless the last month of the range is shown. */
    public void scrollToNext(boolean smoothScroll) {
        if (delegate.curYear * 12 + delegate.curMonth >= delegate.maxYear * 12 + delegate.maxMonth) {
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
            // putAll merges, so days are only ever added; null skips the merge but still redraws.
            delegate.schemeDates.putAll(dates);
        }
        refresh();
    }

    public int getCurYear() {
        return delegate.curYear;
    }

    public int getCurMonth() {
        return delegate.curMonth;
    }

    private void moveMonths(int delta) {
        // Works on a zero-based month index: month 1 of year Y moved by -1 gives 12Y - 1, which
        // splits back into year Y-1 and month 12.
        int index = delegate.curYear * 12 + (delegate.curMonth - 1) + delta;
        delegate.curYear = index / 12;
        delegate.curMonth = index % 12 + 1;
        refresh();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(delegate.curYear, delegate.curMonth);
        }
    }

    private void refresh() {
        // A re-layout is needed as well as a redraw, since another month can need a different
        // number of rows and so a different height.
        monthView.requestLayout();
        monthView.invalidate();
    }
}

/*
 * Shared by reference: CalendarView writes the range and the shown month, and MonthView reads them
 * when it measures and draws. Without setRange, the range spans month 1 of 1971 to month 12 of
 * 2055.
 */
package com.norretor.calendar;

import java.util.HashMap;
import java.util.Map;

/**
 * The state a {@link CalendarView} shares with its month view: the range, the shown month, the
 * scheme (marked) days and the extras put on the view.
 */
public final class CalendarViewDelegate {

    /** The values given to {@link CalendarView#putExtra}, by key. */
    public final Map<String, Object> activityStartDays = new HashMap<>();

    /** The marked days, keyed by their string form (yyyyMMdd). */
    public final Map<String, Calendar> schemeDates = new HashMap<>();

    int minYear = 1971;
    int minMonth = 1;
    int maxYear = 2055;
    int maxMonth = 12;

    int curYear;
    int curMonth;

    CalendarViewDelegate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        // java.util.Calendar months run from 0 to 11, hence the +1 to match the 1-to-12 months
        // used here.
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurYear() {
        return curYear;
    }

    /** 1 to 12. */
    public int getCurMonth() {
        return curMonth;
    }
}

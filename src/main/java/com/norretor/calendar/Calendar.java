/*
 * Holds one grid cell's date plus two display flags that MonthView sets while drawing. Equality
 * and hashing use only year, month and day, so cells for the same date are equal whatever their
 * flags.
 */
package com.norretor.calendar;

import java.io.Serializable;
import java.util.Locale;

/**
 * A day on the calendar view. Its string form is yyyyMMdd, which keys the scheme (marked) dates.
 */
public final class Calendar implements Serializable {

    private int year;

    private int month;

    private int day;

    private boolean currentMonth;

    private boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Whether the day belongs to the month being shown (and not to a neighbouring one). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /** Whether the day is today. */
    public boolean isToday() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Works out to year*10000 + month*100 + day, so different valid dates never collide and
        // equal days hash alike; for example year 5, month 3, day 7 gives 50307.
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        // Zero-padded to 4, 2 and 2 digits, so year 5, month 3, day 7 prints 00050307; Locale.ROOT
        // keeps ASCII digits under any default locale, so the string matches the keys MonthView
        // looks up.
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}

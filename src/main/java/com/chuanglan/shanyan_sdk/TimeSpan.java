/*
 * Abstract base holding four public, mutable long fields for the start, end, last-update and
 * elapsed times.
 */
package com.chuanglan.shanyan_sdk;

public abstract class TimeSpan {
    public long endTime;
    public long lastUpdateTime;
    public long startTime;
    public long elapsedTime;
}

/*
 * Holds counters and timing for two phases, named off and on. Each phase has up, down, ping and
 * pong counts plus a duration. The model also keeps a per-strategy ping count map, a start and end
 * time, and three int values: xmsfVc, androidVc and pushBundleVc. The fields are public and also
 * have getters and setters, so direct access and accessors read and write the same state. toString
 * prints every field in one line.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Map;

/**
 * No validation happens anywhere: negative counts, any duration, and end times before start times
 * are stored as given.
 */
public class PowerStatsModel {
    /**
     * Counts for the off phase; they start at 0 until set.
     */
    public int offUpCount;
    public int offDownCount;
    public int offPingCount;
    public int offPongCount;
    /**
     * Total time for the off phase; its unit is whatever the caller stores.
     */
    public long offDuration;

    /**
     * The same four counts for the on phase, kept separately from the off ones.
     */
    public int onUpCount;
    public int onDownCount;
    public int onPingCount;
    public int onPongCount;
    public long onDuration;

    /**
     * Starts null; it is keyed by a strategy name and holds that strategy's ping count.
     */
    public Map<String, Integer> strategiesPingCount;

    /**
     * Bounds of the period the counters cover; nothing links them to the durations.
     */
    public long startTime;
    public long endTime;

    /**
     * Plain ints stored and returned as given, with no defaults beyond 0.
     */
    public int xmsfVc;
    public int androidVc;
    public int pushBundleVc;

    public int getXmsfVc() {
        return xmsfVc;
    }

    public void setXmsfVc(int xmsfVc) {
        this.xmsfVc = xmsfVc;
    }

    public int getAndroidVc() {
        return androidVc;
    }

    public void setAndroidVc(int androidVc) {
        this.androidVc = androidVc;
    }

    public int getPushBundleVc() {
        return pushBundleVc;
    }

    public void setPushBundleVc(int pushBundleVc) {
        this.pushBundleVc = pushBundleVc;
    }

    public int getOffUpCount() {
        return offUpCount;
    }

    public long getOffDuration() {
        return offDuration;
    }

    /**
     * Returns the stored map itself, so callers can change its contents in place.
     */
    public Map<String, Integer> getStrategiesPingCount() {
        return strategiesPingCount;
    }

    public void setOffUpCount(int offUpCount) {
        this.offUpCount = offUpCount;
    }

    public void setOffDuration(long offDuration) {
        this.offDuration = offDuration;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map show through
     * this model.
     */
    public void setStrategiesPingCount(Map<String, Integer> strategiesPingCount) {
        this.strategiesPingCount = strategiesPingCount;
    }

    public int getOffDownCount() {
        return offDownCount;
    }

    public long getOnDuration() {
        return onDuration;
    }

    public void setOffDownCount(int offDownCount) {
        this.offDownCount = offDownCount;
    }

    public void setOnDuration(long onDuration) {
        this.onDuration = onDuration;
    }

    public int getOffPingCount() {
        return offPingCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setOffPingCount(int offPingCount) {
        this.offPingCount = offPingCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getOffPongCount() {
        return offPongCount;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setOffPongCount(int offPongCount) {
        this.offPongCount = offPongCount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getOnUpCount() {
        return onUpCount;
    }

    public void setOnUpCount(int onUpCount) {
        this.onUpCount = onUpCount;
    }

    /**
     * Embeds the map through its own toString, or prints null when the map is unset.
     */
    @Override
    public String toString() {
        return "PowerStatsModel{" +
                "offUpCount=" + offUpCount +
                ", offDownCount=" + offDownCount +
                ", offPingCount=" + offPingCount +
                ", offPongCount=" + offPongCount +
                ", offDuration=" + offDuration +
                ", onUpCount=" + onUpCount +
                ", onDownCount=" + onDownCount +
                ", onPingCount=" + onPingCount +
                ", onPongCount=" + onPongCount +
                ", onDuration=" + onDuration +
                ", strategiesPingCount=" + strategiesPingCount +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", xmsfVc=" + xmsfVc +
                ", androidVc=" + androidVc +
                ", pushBundleVc=" + pushBundleVc +
                '}';
    }

    public int getOnDownCount() {
        return onDownCount;
    }

    public void setOnDownCount(int onDownCount) {
        this.onDownCount = onDownCount;
    }

    public int getOnPingCount() {
        return onPingCount;
    }

    public void setOnPingCount(int onPingCount) {
        this.onPingCount = onPingCount;
    }

    public int getOnPongCount() {
        return onPongCount;
    }

    public void setOnPongCount(int onPongCount) {
        this.onPongCount = onPongCount;
    }
}

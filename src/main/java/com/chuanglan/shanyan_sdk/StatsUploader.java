/*
 * Schedules background stats work through a process-wide instance built from the first Context
 * passed to getInstance. schedule hands runPeriodicTasks to the TaskScheduler. That method records
 * a first-try timestamp in the "mipush_extra" preferences and returns until two days have passed
 * since it. After that it schedules a one-off log upload, optional storage-info collection, an
 * optional upload callback, optional activity-time tracking and a periodic log upload. Switches
 * and intervals come from SettingsProvider, and intervals are clamped to at least 60.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class StatsUploader {

    public Context context;

    public UploadCallback listener;

    public static volatile StatsUploader sInstance;

    /**
     * Once the instance exists, later calls ignore their context argument.
     */
    public static StatsUploader getInstance(final Context context) {
        if (sInstance == null) {
            // 双重检查加锁
            synchronized (StatsUploader.class) {
                // 在同步代码块中进行第二次检查
                if (sInstance == null) {
                    sInstance = new StatsUploader(context);
                }
            }
        }
        return sInstance;
    }

    public StatsUploader(Context context) {
        this.context = context;
    }

    public void schedule() {
        TaskScheduler.getInstance(context).execute(new Runnable() {
            @Override
            public void run() {
                StatsUploader.runTasks(StatsUploader.this);
            }
        });
    }


    public final void scheduleJob(SettingsProvider settingsProvider, TaskScheduler jobSchedule, boolean periodically) {
        // When the upload switch (default on) is off, this returns before any task is created.
        if (!settingsProvider.getBoolean(com.xiaomi.push.hz.UploadSwitch.a(), true)) {
            return;
        }
        UploadLogTask uploadLogTask = new UploadLogTask(context);
        if (periodically) {
            // The stored frequency defaults to 86400 and is clamped; for example, 30 becomes 60
            // and 3600 stays 3600.
            int frequency = clampInterval(settingsProvider.getInt(com.xiaomi.push.hz.UploadFrequency.a(), 86400));
            jobSchedule.schedulePeriodic(uploadLogTask, frequency);
        } else {
            jobSchedule.scheduleOnce(uploadLogTask);
        }
    }

    public final boolean registerActivityCallbacks() {
        try {
            // An Application context is used directly, otherwise its application context; any
            // exception here is logged and the method returns false.
            Application app = context instanceof Application ? (Application) context : ((Application)context.getApplicationContext());
            ActivityTimeTracker tracker = new ActivityTimeTracker(context,
                    String.valueOf(System.currentTimeMillis() / (long) 1000));
            app.registerActivityLifecycleCallbacks(tracker);
            return true;
        } catch (Exception ex) {
            PushLogger.logError(ex);
            return false;
        }
    }

    public static int clampInterval(int interval) {
        // Sets a floor of 60 with no ceiling, so zero or negative input also gives 60.
        return Math.max(60, interval);
    }


    /**
     * 首次尝试满两天后，调度上传、存储信息采集与活动时间统计
     */
    public final void runPeriodicTasks() {
        TaskScheduler jobSchedule = TaskScheduler.getInstance(context);
        SettingsProvider settingsProvider = SettingsProvider.getInstance(context);
        SharedPreferences sp = context.getSharedPreferences("mipush_extra", 0);
        long currentTime = System.currentTimeMillis();
        // On the first run nothing is stored, so the default equals currentTime and the check
        // below saves it.
        long firstTryTime = sp.getLong("first_try_ts", currentTime);
        if (firstTryTime == currentTime) {
            sp.edit().putLong("first_try_ts", currentTime).commit();
        }
        // 172800000 ms is 48 hours. If the first try was at T, a call at T+47h returns here and
        // one at T+49h continues. Because abs is taken, a stored time over two days ahead also
        // counts as elapsed.
        if (Math.abs(currentTime - firstTryTime) < 172800000L) {
            return;
        }
        // The one-off upload is scheduled first; the periodic one comes last, after the same
        // switch check.
        scheduleJob(settingsProvider, jobSchedule, false);
        if (settingsProvider.getBoolean(com.xiaomi.push.hz.StorageCollectionSwitch.a(), true)) {
            int frequency = clampInterval(settingsProvider.getInt(com.xiaomi.push.hz.StorageCollectionFrequency.a(), 86400));
            // The same clamped frequency is given to both the collector and the scheduler.
            jobSchedule.schedulePeriodicDelayed(new RamRomInfoCollector(context, frequency), frequency, 0);
        }

        // Fires only when shouldNotifyUpload holds and a listener has been assigned.
        if (PushUtils.shouldNotifyUpload(context) && listener != null) {
           listener.onUpload();
        }
         // Unlike the other switches, this one defaults to off; the registration result is not
         // used.
         if (settingsProvider.getBoolean(com.xiaomi.push.hz.ActivityTSSwitch.a(), false)) {
            registerActivityCallbacks();
        }

        scheduleJob(settingsProvider, jobSchedule, true);
    }

    /**
     * @see StatsUploader#runPeriodicTasks()
     */
    public static void runTasks(final StatsUploader uploader) {
        // Entry point for schedule's Runnable, so runPeriodicTasks runs on whatever thread
        // TaskScheduler uses.
        uploader.runPeriodicTasks();
    }


    public interface UploadCallback {
        void onUpload();
    }

}

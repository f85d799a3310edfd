/*
 * Measures how long an activity stays in the foreground and reports it. onActivityResumed stamps
 * resumeTime in epoch seconds and remembers the first activity name seen. onActivityPaused turns
 * that stamp plus the current second into a "package|class:resume,pause" string and hands it to
 * reportActiveTime. The two callbacks share resumeTime and pendingActivityName, so a pause reports
 * only when resumeTime is non-empty; both fields are cleared after each report.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 活动时间追踪器，用于追踪用户在应用程序中的活动时间。
 */
public class ActivityTimeTracker implements Application.ActivityLifecycleCallbacks // 定义一个 ActivityTimeTracker 类，它实现了 Application.ActivityLifecycleCallbacks 接口
{
    /**
     * 上下文，用于获取包名并上报数据。
     */
    public Context context;

    /**
     * 恢复时间，用于记录 Activity 最后一次恢复时间。
     */
    public String resumeTime;

    /**
     * 待处理的活动名称。
     */
    public String pendingActivityName;

    /**
     * 构造方法
     *
     * @param context      上下文。
     * @param resumeTime   活动的最后一次恢复时间。
     */
    public ActivityTimeTracker(Context context, String resumeTime) {
        // 初始化方法中接受 Context 和 resumeTime
        this.context = context;
        // A non-empty initial value lets the first pause report against it even if no resume was
        // seen; an empty one makes that pause return early.
        this.resumeTime = resumeTime;
    }

    /**
     * 记录活动的活跃时间。
     *
     * @param classNameTime  包含活动名称和活动时间的字符串。
     */
    public final void reportActiveTime(String classNameTime) {
        com.xiaomi.push.ic miscData = new com.xiaomi.push.ic(); // 创建一个用于报告数据的 com.xiaomi.push.ic 对象。
        miscData.d(classNameTime); // 设置活动的类名和时间信息。
        // The record is stamped in milliseconds, while the times inside classNameTime are in
        // seconds.
        miscData.b(System.currentTimeMillis()); // 设置当前时间戳。
        miscData.c(com.xiaomi.push.hw.ActivityActiveTimeStamp); // 设置数据类型为 Activity 活动时间戳。
        com.chuanglan.shanyan_sdk.DeviceInfoCollectorBase.upload(context, miscData); // 将数据交给 DeviceInfoCollectorBase 上报。
    }

    /**
     * 当活动从前台切换到后台时调用的方法。
     *
     * @param activity  切换到后台的活动。
     */
    @Override
    public void onActivityPaused(Activity activity) {
        String className = activity.getLocalClassName(); // 获取切换到后台的活动的类名。
        if (TextUtils.isEmpty(resumeTime) || TextUtils.isEmpty(className)) { // 如果恢复时间或类名为空，则无法记录时间。
            return;
        }

        pendingActivityName = ""; // 清空待处理的活动名称。
        if (!TextUtils.isEmpty(pendingActivityName) && !TextUtils.equals(pendingActivityName, className)) {
            // 待处理的活动名称不为空且与当前活动的类名不同时，清空恢复时间，不记录。
            resumeTime = "";
            return;
        }

        // 构造活动的类名和时间信息，并调用 reportActiveTime 方法进行记录。
        StringBuilder classNameTime = new StringBuilder();
        // Example: package app.pkg and class ui.Main, resumed at second 100 and paused at 130,
        // gives app.pkg|ui.Main:100,130.
        classNameTime.append(context.getPackageName()).append("|").append(className).append(":").append(resumeTime)
                .append(",").append(System.currentTimeMillis() / 1000);

        // After this report both fields are cleared. A second pause with no resume in between then
        // returns at the empty check, and the next resume records its own class name.
        reportActiveTime(classNameTime.toString());

        // 清空恢复时间和待处理的活动名称。
        resumeTime = "";
        pendingActivityName = "";
    }

    /**
     * 当活动从后台切换到前台时调用的方法。
     *
     * @param activity  切换到前台的活动。
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // 如果待处理的活动名称为空，记录当前活动的类名。
        if (TextUtils.isEmpty(pendingActivityName)) {
            // Only the first resumed activity since the last clear is remembered; later resumes
            // keep that name but still overwrite resumeTime.
            pendingActivityName = activity.getLocalClassName();
        }

        // 记录活动切换到前台的时刻。
        resumeTime = String.valueOf(System.currentTimeMillis() / 1000);
    }

    // 以下为 Application.ActivityLifecycleCallbacks 接口的其他方法，均为空实现。
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) // 创建活动
    {

    }

    @Override
    public void onActivityStarted(Activity activity) // 开始活动
    {

    }

    @Override
    public void onActivityStopped(Activity activity) // 停止活动
    {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) // 保存活动实例状态
    {

    }

    @Override
    public void onActivityDestroyed(Activity activity) // 销毁活动
    {

    }
}

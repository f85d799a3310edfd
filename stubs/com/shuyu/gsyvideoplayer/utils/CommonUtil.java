package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Locale;

/** Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.CommonUtil (not on Maven Central). */
public class CommonUtil {
    /** The Activity a (possibly wrapped) context belongs to, or null. */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Milliseconds as mm:ss, or h:mm:ss from an hour on. */
    public static String stringForTime(long timeMs) {
        // The library gives 00:00 at 0 ms or less and from a day on; this formats any value.
        long seconds = timeMs / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

/* Stand-in for Umeng APM's log helper (com.efs.sdk.base.core.util.Log): writes to the Android log. */
package com.efs.sdk.base.core.util;

public class Log {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}

/* Stand-in for Tencent Bugly (com.tencent.bugly:crashreport, native parts): caught exceptions go to the log. */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    public static void postCatchedException(Throwable error) {
        Log.e("CrashReport", "caught exception", error);
    }
}

/* Stand-in for Alibaba Cloud HTTPDNS's log switch: when enabled, lookups go to the Android log. */
package com.alibaba.sdk.android.httpdns.log;

import android.util.Log;

public class HttpDnsLog {
    private static boolean enabled;

    public static void enable(boolean enable) {
        enabled = enable;
    }

    public static void log(String message) {
        if (enabled) {
            Log.d("HttpDns", message);
        }
    }
}

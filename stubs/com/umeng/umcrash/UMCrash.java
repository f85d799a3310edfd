/* Stand-in for Umeng's crash SDK (com.umeng.umcrash.UMCrash): custom logs go to the log. */
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    private static final String TAG = "UMCrash";

    public static void generateCustomLog(Throwable error, String type) {
        Log.e(TAG, type, error);
    }

    public static void generateCustomLog(String log, String type) {
        Log.e(TAG, type + ": " + log);
    }
}

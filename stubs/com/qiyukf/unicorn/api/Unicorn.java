/*
 * Stand-in for NetEase Qiyu customer service (com.qiyukf.unicorn:unicorn, not served), a chat with
 * Qiyu's servers. init, each request to open the chat, logout and cache clearing are recorded in
 * the log; no chat opens.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {
    private static final String TAG = "Unicorn";

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Log.i(TAG, "init appKey=" + appKey);
        // Returns true for any key and options, with nothing checked.
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "openServiceActivity title=" + title + " " + source);
    }

    public static void logout() {
        Log.i(TAG, "logout");
    }

    public static void clearCache() {
        Log.i(TAG, "clearCache");
    }
}

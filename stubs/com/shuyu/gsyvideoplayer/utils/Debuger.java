package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/** Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.Debuger (not on Maven Central): the player's debug log. */
public class Debuger {
    public static void printfLog(String log) {
        // Always logs, while the library logs only after Debuger.enable().
        Log.d("GSYVideoPlayer", log);
    }
}

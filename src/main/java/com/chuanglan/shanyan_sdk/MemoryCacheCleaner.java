/*
 * Clearing memory here only calls schedule() on the StatsUploader obtained from the context.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public class MemoryCacheCleaner {

    public static void clearMemory(Context context) {
        StatsUploader.getInstance(context).schedule();
    }
}

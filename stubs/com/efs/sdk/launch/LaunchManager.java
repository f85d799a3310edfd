/* Stand-in for Umeng APM's launch tracing (com.efs.sdk.launch, inside com.umeng.umsdk:apm): page steps go to the log. */
package com.efs.sdk.launch;

import android.content.Context;
import android.util.Log;

public class LaunchManager {
    /**
     * Only writes a debug log line: nothing is timed or reported, unlike Umeng APM's launch
     * tracing.
     */
    public static void onTracePage(Context context, String step, boolean begin) {
        Log.d("LaunchManager", context.getClass().getSimpleName() + " " + step + (begin ? " begin" : " end"));
    }
}

/*
 * Stand-in for Umeng's common SDK (com.umeng.umsdk:common), whose collection needs native code.
 * Records what the app hands it (pre-init, init, the user's privacy-policy answer) in the log; no
 * data leaves the device. getOaid answers null, as on a phone without an OAID provider.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure";

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "preInit appKey=" + appKey + " channel=" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        Log.i(TAG, "submitPolicyGrantResult " + granted);
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        // The listener is called at once, on the caller's thread and before getOaid returns,
        // whereas Umeng's SDK answers later from another thread.
        listener.onGetOaid(null);
    }
}

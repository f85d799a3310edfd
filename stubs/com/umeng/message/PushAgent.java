/*
 * Stand-in for Umeng push (com.umeng.umsdk:push), which needs its native channel libraries and
 * Umeng's servers. Registration hands the callback a device token made on this device (kept in
 * the app's preferences, so it stays the same across launches); enable and disable are recorded
 * and answered at once. No message ever arrives.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import java.util.UUID;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;

    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        Log.i(TAG, "register: device token " + token);
        // onSuccess runs before register returns, on the caller's thread, and onFailure is never
        // called, whereas Umeng's register answers later, once its servers respond.
        callback.onSuccess(token);
    }

    public void onAppStart() {
        Log.i(TAG, "onAppStart");
    }

    public void enable(UPushSettingCallback callback) {
        Log.i(TAG, "enable");
        callback.onSuccess();
    }

    public void disable(UPushSettingCallback callback) {
        Log.i(TAG, "disable");
        callback.onSuccess();
    }
}

/*
 * Stand-in for Umeng push's UmengNotifyClickActivity, the screen a vendor-channel notification
 * opens: the message the starting intent carries (extra "body") is handed to onMessage once the
 * activity is created.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.hasExtra("body")) {
            new Handler(getMainLooper()).post(() -> onMessage(intent));
        }
    }

    public void onMessage(Intent intent) {
        Log.i("UmengNotifyClick", "onMessage " + intent.getStringExtra("body"));
    }
}

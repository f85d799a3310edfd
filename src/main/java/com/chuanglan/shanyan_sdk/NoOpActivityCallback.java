/*
 * ActivityCallback implementation whose onActivity ignores the activity and does nothing.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;

// 空操作活动回调。
public final class NoOpActivityCallback implements ActivityCallback {
    @Override
    public void onActivity(Activity activity) {
        //空操作
    }
}

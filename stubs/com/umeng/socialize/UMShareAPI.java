/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.umsdk:share-core, not served). Sign-in through
 * a platform answers as a phone without that app does: the listener's error path, never a profile.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // needAuthOnGetUserInfo is only logged here, whereas in Umeng's SDK it makes every profile
        // request authorize again.
        Log.i("UMShareAPI", "getPlatformInfo " + platform + " needAuth=" + config.needAuthOnGetUserInfo);
        listener.onStart(platform);
        listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, ShareAction.notInstalled(platform));
    }
}

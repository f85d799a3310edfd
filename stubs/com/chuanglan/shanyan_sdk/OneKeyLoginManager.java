/*
 * Stand-in for the Chuanglan (Shanyan) one-key login SDK's OneKeyLoginManager, which asks the
 * carrier for the SIM's phone number. Init answers success; getting the phone number and opening
 * the login page fail as on a phone with no SIM card, so the app falls back to SMS login.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.Log;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final String TAG = "OneKeyLoginManager";
    private static final int INIT_SUCCESS = 1022;
    private static final int NO_SIM = 1023;
    private static final String NO_SIM_MESSAGE = "no SIM card on this device";
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, InitListener listener) {
        Log.i(TAG, "init appId=" + appId);
        // The listener is called on the caller's thread before init returns, while the SDK reports
        // init later from its own work.
        listener.getInitStatus(INIT_SUCCESS, "init success");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(NO_SIM, NO_SIM_MESSAGE);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        Log.i(TAG, "setAuthThemeConfig " + portrait);
    }

    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(NO_SIM, NO_SIM_MESSAGE);
    }

    public void finishAuthActivity() {
        Log.i(TAG, "finishAuthActivity: no login page is open");
    }
}

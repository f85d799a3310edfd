/* Stand-in for Umeng push: the answer of PushAgent.enable and disable. */
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}

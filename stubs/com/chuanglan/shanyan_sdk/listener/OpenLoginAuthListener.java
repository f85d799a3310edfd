/* Stand-in for the Chuanglan one-key login SDK: whether OneKeyLoginManager.openLoginAuth opened the login page. */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}

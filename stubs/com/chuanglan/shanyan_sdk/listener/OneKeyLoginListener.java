/* Stand-in for the Chuanglan one-key login SDK: the token a login on OneKeyLoginManager.openLoginAuth's page gives. */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}

/* Stand-in for the Chuanglan one-key login SDK: the answer of OneKeyLoginManager.getPhoneInfo. */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}

/*
 * When run, clears RemoteServiceBinder.mIsBinding if it is still set and logs an error; otherwise
 * it does nothing.
 */
package com.chuanglan.shanyan_sdk;

import anet.channel.util.ALog;

/**
 * 超时检测
 * */
public class BindingTimeoutResetTask implements Runnable {
    @Override
    public void run() {
        if (RemoteServiceBinder.mIsBinding){
            RemoteServiceBinder.mIsBinding= false;
            ALog.e("anet.RemoteGetter", "binding service timeout. reset status!",null);
        }
    }
}

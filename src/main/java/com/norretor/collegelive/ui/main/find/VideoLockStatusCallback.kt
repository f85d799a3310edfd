/*
 * Adapts a no-argument callback to a String-taking one by ignoring the string and logging any
 * exception the callback throws.
 */
package com.norretor.collegelive.ui.main.find

import com.chuanglan.shanyan_sdk.ExceptionLogger

//上锁状态请求回调
private class VideoLockStatusCallback(private val callback: () -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        try {
            callback()
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }
}

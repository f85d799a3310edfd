/*
 * Push-setting callback whose success and failure handlers both ignore the result.
 */
package com.norretor.collegelive.ui.main

import com.umeng.message.api.UPushSettingCallback

internal class PushSettingCallback : UPushSettingCallback {
    override fun onSuccess() {}
    override fun onFailure(code: String?, info: String?) {}
}

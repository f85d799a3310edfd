/*
 * Does the same as OpenAppSettings: it opens this app's system details settings screen through a
 * package URI. When the launch throws, it shows a toast asking the user to enable the permissions
 * manually.
 */
package com.norretor.collegelive.utils.business

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ToastUtils

class OpenAppSettingsSecond(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        try {
            val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", activity.packageName, null)
            }
            activity.startActivity(settingsIntent)
        } catch (e: Exception) {
            ToastUtils.show(CommonUtils, "请在应用管理中打开app权限")
        }
    }
}

/*
 * Opens the system details settings page for this app, using a package URI built from the
 * activity's package name. If starting that activity throws, a toast asks the user to turn on the
 * app's permissions in app management instead.
 */
package com.norretor.collegelive.utils.business

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ToastUtils

class OpenAppSettings(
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

/*
 * Handles one permission result from an RxJava stream. A granted result runs onGranted, a denied
 * one runs onDenied, and in both cases the dialog held in the shared reference, if there is one,
 * is dismissed after the callback. When the user denies and the result's rationale flag is false,
 * the handler also shows a dialog whose title and text depend on the permission that was
 * requested. That dialog's confirm button opens the app's settings page through OpenAppSettings.
 * Exceptions in either method are logged.
 */
package com.norretor.collegelive.utils.business

import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.functions.Consumer
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.Permission
import com.norretor.base.BaseDialog
import com.norretor.collegelive.utils.DialogUtil
import kotlin.jvm.internal.Ref

class CheckPermissionResultHandler<T : Any>(
    private val onGranted: () -> Unit,
    private val permissionDialog: Ref.ObjectRef<BaseDialog<*>?>,
    private val onDenied: () -> Unit,
    private val activity: FragmentActivity,
    private val permissions: Array<out String>
) : Consumer<T> {
    
    private fun handlePermissionResult(permission: Permission) {
        try {
            if (permission.granted) {
                // 申请成功
                onGranted()
                permissionDialog.element?.dismiss()
            } else  {
                // A false rationale flag on a denial is the case the settings dialog below is
                // meant for, while a true flag only reports the denial.
                if (!permission.shouldShowRequestPermissionRationale) {
                    // 申请权限失败
                    onDenied()
                    // The dialog texts are picked by priority: an array with both CAMERA and
                    // RECORD_AUDIO gets the camera texts, and one with neither gets the storage
                    // texts.
                    permissionDialog.element?.dismiss()
                    // 用户选择拒绝并且勾选不在提示
                    DialogUtil.showSelectCommonDialog(activity,
                        if (permissions.contains("android.permission.CAMERA")) {
                            "相机权限申请"
                        } else if (permissions.contains("android.permission.RECORD_AUDIO")) {
                            "麦克风权限申请"
                        } else {
                            "存储权限申请"
                        },
                        if (permissions.contains("android.permission.CAMERA")) {
                            "“星学”需要访问您的相机，用于拍摄图片"
                        } else if (permissions.contains("android.permission.RECORD_AUDIO")) {
                            "“星学”需要访问您的麦克风，用于获取声音"
                        } else {
                            "“星学”需要读写设备上的照片及文件，用户读取/写入图片、文件等功能"
                        }, "取消", "去设置", OpenAppSettings(activity))
                } else {
                    // 申请权限失败
                    onDenied()
                    permissionDialog.element?.dismiss()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * T must be an Permission; any other type makes the cast fail, and the exception goes to k40.a.
     */
    override fun accept(t: T) {
        try {
            // A result that is not a Permission fails this cast, and the catch below logs the
            // failure like any other exception.
            handlePermissionResult(t as Permission)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Handles one permission result from an Rx stream. A grant runs onGranted and closes the dialog
 * held in dialogRef. A denial closes that dialog and, when no rationale should be shown, opens a
 * prompt whose confirm action is OpenAppSettingsSecond. The prompt text is chosen from the
 * requested permissions array, not from the result.
 */
package com.norretor.collegelive.utils.business

import android.Manifest
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.functions.Consumer
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.Permission
import com.norretor.base.BaseDialog
import com.norretor.collegelive.utils.DialogUtil
import kotlin.jvm.internal.Ref

class PermissionCheckConsumer<T : Any>(private val onGranted: () -> Unit,private val dialogRef: Ref.ObjectRef<BaseDialog<*>?>,private val activity: FragmentActivity,private val permissions: Array<out String> ) :
    Consumer<T> {
    override fun accept(permission: T) {
        try {
            // The cast assumes T is Permission; any other type throws ClassCastException, which is
            // caught and logged, so nothing else runs.
            val permission = permission as Permission
            if (permission.granted) {
                onGranted()
                // onGranted runs before the dismissal; if dialogRef.element is null, only
                // onGranted runs.
                dialogRef.element?.dismiss()
            } else {
                if (!permission.shouldShowRequestPermissionRationale) {
                    dialogRef.element?.dismiss()
                    // Camera takes priority over microphone, and anything else falls back to
                    // storage wording; for example, [CAMERA, RECORD_AUDIO] yields the camera title
                    // and message.
                    val title =
                        if (permissions.any { permission -> permission == Manifest.permission.CAMERA }) "相机权限申请" else if (permissions.find { permission -> permission == Manifest.permission.RECORD_AUDIO } != null) "麦克风权限申请" else "存储权限申请"
                    val message = if (permissions.any { permission -> permission == Manifest.permission.CAMERA }) {
                        "“云帆”需要访问您的相机，用于拍摄图片"
                    } else if (permissions.any { permission -> permission == Manifest.permission.RECORD_AUDIO }) {
                        "“云帆”需要访问您的麦克风，用于获取声音"
                    } else {
                        "“云帆”需要读写设备上的照片及文件，用户读取/写入图片、文件等功能"
                    }
                    DialogUtil.showSelectCommonDialog(
                        activity,
                        title,
                        message,
                        "取消",
                        "去设置",
                        OpenAppSettingsSecond(activity)
                    )
                } else {
                    // While a rationale is still allowed, the dialog is only closed and no prompt
                    // appears.
                    dialogRef.element?.dismiss()
                }
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }
}

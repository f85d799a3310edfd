/*
 * Chooses the title H and description G of a permission rationale dialog from the requested
 * permission names. onCreated forwards to bindPermissionTip, which checks the storage and media
 * permissions first, then camera, microphone and notifications. It uses only the first group that
 * matches any entry in the array.
 */
package com.norretor.collegelive.utils

import android.Manifest
import android.app.Dialog
import com.chuanglan.shanyan_sdk.cb1
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog

/**
 * 权限申请说明弹窗的视图绑定。
 */
class PermissionTipBinder(private val permissions: Array<out String>) : BaseDialog.OnCreateViewListener<cb1>{
    override fun onCreated(viewBinding: cb1, dialog: Dialog) {
        try {
            bindPermissionTip(viewBinding as cb1, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    /**
     * 根据申请的权限类型（存储、相机、麦克风、通知，按此优先顺序）设置弹窗标题及说明文本。
     */
    fun bindPermissionTip(dialogBinding: cb1, dialog: Dialog) {
        try {
            // Any one of the four storage or media permissions selects the storage text, so an
            // array holding CAMERA and READ_MEDIA_IMAGES shows the storage title.
            if (permissions.any { it == Manifest.permission.WRITE_EXTERNAL_STORAGE || it == Manifest.permission.READ_EXTERNAL_STORAGE || it == Manifest.permission.READ_MEDIA_IMAGES || it == Manifest.permission.READ_MEDIA_VIDEO}) {
                dialogBinding.H.text = "存储权限申请"
                dialogBinding.G.text = "“知行”需要读写设备上的照片及文件，用户读取/写入图片、文件等功能"
            } else if(permissions.any { it == Manifest.permission.CAMERA }) {
                dialogBinding.H.text = "相机权限申请"
                dialogBinding.G.text = "“知行”需要访问您的相机，用于拍摄图片"
            } else if(permissions.any { it == Manifest.permission.RECORD_AUDIO }) {
                dialogBinding.H.text = "麦克风权限申请"
                dialogBinding.G.text = "“知行”需要访问您的麦克风，用于获取声音"
            } else if (permissions.any { it == Manifest.permission.POST_NOTIFICATIONS }) {
                // When no branch matches, as with an empty array, neither H nor G is assigned
                // here.
                dialogBinding.H.text = "通知权限申请"
                dialogBinding.G.text = "“知行”需要访问您的通知权限，用于消息通知"
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

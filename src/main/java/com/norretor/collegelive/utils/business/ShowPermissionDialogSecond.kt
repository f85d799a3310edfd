package com.norretor.collegelive.utils.business

import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog
import com.norretor.collegelive.utils.DialogUtil
import kotlin.jvm.internal.Ref

/**
 * Same logic as ShowPermissionDialogFirst: shows the dialog only when denied is true and stores
 * it in the shared ref.
 */
class ShowPermissionDialogSecond(
    private val denied: Ref.BooleanRef,
    private val permissionDialog: Ref.ObjectRef<BaseDialog<*>?>,
    private val activity: FragmentActivity,
    private val permissions: List<String>
) : () -> Unit {
    override fun invoke() {
        try {
            if (denied.element) {
                // 开始申请权限弹窗
                permissionDialog.element = DialogUtil.showPermissionDialog(activity, *permissions.toTypedArray())
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

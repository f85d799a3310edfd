/*
 * Answers the customer-service library's permission-request events with a bottom dialog shown
 * before permissions are requested. onEvent passes each event to handlePermissionRequest, which
 * lets scene type 10 through at once. For any other scene it turns the requested permission names
 * into a deduplicated label string and shows the dialog. The dialog's two buttons report the
 * user's choice on the event's callback and then dismiss the dialog, while onDenyEvent shows a
 * toast naming the same labels. Exceptions in each step are caught and logged, so a failure ends
 * handling without reaching the callback.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

class PermissionRequestHandler(mApplicationContext: Context) : UnicornEventBase<RequestPermissionEventEntry> {

    private val appContext: Context = mApplicationContext

    /**
     * Maps permission names to display labels, and several names share one label, which
     * buildPermissionTitle collapses; permissions missing from this map are never named.
     */
    private val permissionLabels = HashMap<String, String>()

    init {
        try {
            permissionLabels["android.permission.RECORD_AUDIO"] = "麦克风"
            permissionLabels["android.permission.CAMERA"] = "相机"
            permissionLabels["android.permission.READ_EXTERNAL_STORAGE"] = "存储"
            permissionLabels["android.permission.WRITE_EXTERNAL_STORAGE"] = "存储"
            permissionLabels["android.permission.READ_MEDIA_AUDIO"] = "多媒体文件"
            permissionLabels["android.permission.READ_MEDIA_IMAGES"] = "多媒体文件"
            permissionLabels["android.permission.READ_MEDIA_VIDEO"] = "多媒体文件"
            permissionLabels["android.permission.POST_NOTIFICATIONS"] = "通知栏权限"
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Looks up each requested permission in permissionLabels, keeps the distinct non-empty labels
     * in a HashSet and joins them with 、. For CAMERA, READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE the two storage entries collapse, giving 相机、存储 or 存储、相机, since
     * HashSet order is not fixed. It returns an empty string for a null or empty list, or when no
     * permission is known, and callers then show 相关 instead.
     */
    private fun buildPermissionTitle(
        permissionList: List<String>?
    ): String {
        if (permissionList.isNullOrEmpty()) {
            return ""
        }
        val uniqueNames = HashSet<String>()
        for (index in permissionList.indices) {
            val name = permissionLabels[permissionList[index]]
            if (!name.isNullOrEmpty()){
                uniqueNames.add(name)
            }
        }
        if (uniqueNames.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (name in uniqueNames) {
            builder.append(name).append("、")
        }

        // 删除最后一个逗号
        if (builder.isNotEmpty()) {
            // Removes the 、 appended after the final label; uniqueNames is non-empty by this
            // point, so the builder always holds at least one.
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    private fun showConfirmDialog(
        permissionTitle: String,
        context: Context?,
        notifyClickEventCallback: EventCallback<RequestPermissionEventEntry>,
        requestPermissionEventEntry: RequestPermissionEventEntry,
    ) {
        try {
            // BaseDialog receives the context only when it is an Activity, and null otherwise.
            BaseDialog(
                if (context is Activity) context else null,
                R.layout.dialog_permission_pre,
                PermissionDialogCallback(
                    permissionTitle,
                    notifyClickEventCallback,
                    requestPermissionEventEntry
                )
            ).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.dialogBottomEnterQuick)
                .setContentId("PermissionEvent").setWidth(-1)
                .setDismissListener(PermissionDialogDismissListener()).show()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    // 弹窗关闭时无需处理
    private class PermissionDialogDismissListener : BaseDialog.DismissListener {
        override fun onDismiss() {
        }

    }

    /**
     * Binds the dialog layout. The primary button cancels through onInterceptEvent, and the
     * secondary button confirms through onProcessEventSuccess with the stored entry; each then
     * dismisses the dialog.
     */
    private class PermissionDialogCallback(
        private val permissionNames: String,
        private val callback: EventCallback<RequestPermissionEventEntry>,
        private val entry: RequestPermissionEventEntry
    ) : BaseDialog.OnCreateViewListener<DialogPermissionPreBinding> {
        override fun onCreateView(dialogBinding: DialogPermissionPreBinding, dialog: Dialog) {
            try {
                bindView(dialogBinding, dialog)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        private fun bindView(dialogBinding: DialogPermissionPreBinding, dialog: Dialog) {
            dialogBinding.titleView.text = """
                 为保证您客服功能的正常使用，需要使用您的：${if (TextUtils.isEmpty(permissionNames)) "相关" else permissionNames}权限，拒绝或取消不影响使用其他服务
                 """.trimIndent()
            dialogBinding.primaryButton.setOnClickListener {
                onCancelClick(callback, dialog, it)
            }
            dialogBinding.secondaryButton.setOnClickListener {
                onConfirmClick(callback, entry, dialog, it)
            }
        }

        companion object {

            private fun onCancelClick(
                callback: EventCallback<RequestPermissionEventEntry>,
                dialog: Dialog,
                view: View
            ) {
                try {
                    ClickTracker.trackClick(view)
                    // A fast repeat click returns after tracking but before the callback and
                    // dismiss, so the dialog stays open and the choice is reported only once.
                    if (ClickGuard.isFastClick(view)) {
                        return
                    }
                    callback.onInterceptEvent()
                    dialog.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            private fun onConfirmClick(
                callback: EventCallback<RequestPermissionEventEntry>,
                entry: RequestPermissionEventEntry,
                dialog: Dialog,
                view: View
            ) {
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return
                    }
                    callback.onProcessEventSuccess(entry)
                    dialog.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }
    }

    /**
     * If handlePermissionRequest throws before reaching the callback, the exception is only logged
     * and the callback is never called.
     */
    override fun onEvent(
        requestPermissionEventEntry: RequestPermissionEventEntry,
        context: Context?,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        try {
            handlePermissionRequest(requestPermissionEventEntry, context, callback)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun handlePermissionRequest(
        requestPermissionEventEntry: RequestPermissionEventEntry,
        context: Context?,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        // 场景 10 直接放行，不弹窗
        if (requestPermissionEventEntry.scenesType == 10) {
            callback.onProcessEventSuccess(requestPermissionEventEntry)
            return
        }
        val permissionTitle = buildPermissionTitle(requestPermissionEventEntry.permissionList)
        showConfirmDialog(
            permissionTitle,
            context,
            callback,
            requestPermissionEventEntry
        )
    }

    /**
     * Builds the same label string as the dialog, falls back to 相关 when it is empty, shows it in a
     * toast and always returns true.
     */
    override fun onDenyEvent(
        context: Context,
        requestPermissionEventEntry: RequestPermissionEventEntry
    ): Boolean {
        val permissionName = buildPermissionTitle(requestPermissionEventEntry.permissionList)
        ToastUtils.show(
            this,
            "您没有${
                if (TextUtils.isEmpty(permissionName)) "相关" else permissionName
            }权限，请到设置中开启"
        )
        return true
    }
}

/*
 * Shows the praise image dialog with it.picture on the current activity when the result has pop
 * set and an activity exists.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.DeviceUtils
import com.norretor.collegelive.App
import com.norretor.collegelive.data.Praise
import com.norretor.collegelive.utils.DialogUtil

/**
 * 点赞结果处理
 */
object PraiseResultHandler : (Praise) -> Unit {

    override fun invoke(it: Praise) {
        try {
            if (!it.pop) return
            val activity = App.instance.currentActivity ?: return
            // Without the permissions, the dialog shows only if one of the four DeviceUtils checks
            // is true; with all four false it returns.
            if (!CommonUtils.hasRequiredPermissions(activity)) {
                if (!DeviceUtils.isHuawei() && !DeviceUtils.isXiaomi() &&
                    !DeviceUtils.isOppo() && !DeviceUtils.isVivo()
                ) return
            }
            DialogUtil.showPraiseImageDialog(activity, it.picture)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

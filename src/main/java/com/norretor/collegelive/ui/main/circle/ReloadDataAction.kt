/*
 * A no-argument callback that refreshes the fragment's comments and logs any exception instead of
 * propagating it.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger

/** 加载 Mantle 数据流程中调用 fragment 刷新的无参回调 */
class ReloadDataAction(
    private val fragment: SocialCircleDetailFragment
) : Function0<Unit> {

    override fun invoke() {
        try {
            fragment.refreshComments()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Zero-argument callback that refreshes the fragment's user profile and logs any exception instead
 * of letting it propagate.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger

private class MineFragmentRefreshUserInfo11(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.updateUserProfile()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

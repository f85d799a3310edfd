/*
 * Handles a tap on a pinned post. On a VIP-only post, a non-VIP user sees the gold card dialog.
 * Otherwise, a post with a non-empty themeId opens in the detail screen, with that id passed as
 * EXTRA_ID.
 */
package com.norretor.collegelive.ui.main.circle

import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.norretor.collegelive.data.TopThemeData
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.expandfun.NavKt

class TopThemeClickLambda(
    private val fragment: SocialCircleSingleFragment
) : (TopThemeData) -> Unit by { data ->
    onTopThemeClick(data, fragment)
}

private fun onTopThemeClick(data: TopThemeData, fragment: SocialCircleSingleFragment) {
    try {
        if (data.isVip && App.instance.user.vipStatus != 1) {
            GoldCardUtils.showGoldCardDialog(fragment)
            return
        }
        // A null or empty themeId leaves the tap with no effect.
        if (!TextUtils.isEmpty(data.themeId)) {
            with(NavKt) {
                fragment.startContainerFromFragmentWithPairs(
                    SocialCircleDetailFragment::class.java.canonicalName,
                    "EXTRA_ID" to data.themeId
                )
            }
        }
    } catch (e: Exception) {
        // Errors are logged instead of being thrown back to the caller of the lambda.
        ExceptionLogger.log(e)
    }
}

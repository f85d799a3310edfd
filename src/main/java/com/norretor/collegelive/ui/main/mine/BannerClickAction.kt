/*
 * Handles a click on a Mine page operation banner: it opens the banner's target, chosen by
 * skipWebType, then reports a click event named after the banner's position. Exceptions go to
 * ExceptionLogger.log instead of the caller, so a failure while opening also skips the report.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.norretor.collegelive.App
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.utils.expandfun.NavKt

internal class BannerClickAction(
    private val info: OperationPositionInfo,
    private val fragment: MineFragment,
    private val showPosition: String
) : () -> Unit {
    override fun invoke() {
        try {
            // Values other than 1, 2 and 3 open nothing, but the click is still reported.
            when (info.skipWebType) {
                1 -> with(NavKt) {
                    fragment.openContainerPage(
                        info.linkUrl,
                        linkType = info.linkType,
                        thirdPartyName = info.thirdPartyName
                    )
                }
                2 -> {
                    // With no activity, as when the fragment is detached, type 2 opens nothing.
                    val activity = fragment.activity
                    if (activity != null) {
                        with(NavKt) { routeToPage(activity, info.router) }
                    }
                }
                3 -> App.instance.openMiniProgram(
                    info.miniProgramOriginId,
                    info.linkUrl,
                    info.linkType,
                    info.thirdPartyName
                )
            }
            // Clicks on the untracked banner position are not reported.
            if (fragment.untrackedBannerPosition != showPosition) {
                // Any tracked position that is not the left banner position is reported as the
                // right banner.
                val event = if (fragment.leftBannerPosition == showPosition) {
                    "qiniu_app_mine_leftbanner_click"
                } else {
                    "qiniu_app_mine_rightbanner_click"
                }
                // A null id is sent as an empty string.
                EventTracker.track("CustomClick", event, mapOf("custom_event_id" to (info.id ?: "")))
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

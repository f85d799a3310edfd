/*
 * Click action for one operation-position entry. When invoked, it switches on the stored info's
 * skipWebType. It then opens a web page or an in-app route through the fragment's activity, or
 * opens a mini program through App.instance.
 */
package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.utils.expandfun.NavKt

class BenefitsFloatAction(
    private val info: OperationPositionInfo,
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        jumpToTarget()
    }

    private fun jumpToTarget() {
        try {
            // A skipWebType other than 1, 2 or 3 matches no branch, so the call does nothing.
            when (info.skipWebType) {
                1 -> {
                    with(NavKt) {
                        // The activity is null once the fragment is detached, and the safe call
                        // then skips navigation without throwing.
                        fragment.activity?.openWebView(info.linkUrl, linkType = info.linkType, thirdPartyName = info.thirdPartyName)
                    }
                }

                2 -> {
                    with(NavKt) {
                        fragment.activity?.routeToPage(info.router)
                    }
                }

                3 -> {
                    App.instance.openMiniProgram(info.miniProgramOriginId, info.linkUrl, info.linkType, info.thirdPartyName)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

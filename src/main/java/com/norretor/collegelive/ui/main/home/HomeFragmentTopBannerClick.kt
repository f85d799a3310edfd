/*
 * Turns a tap on a top operation-position banner into navigation chosen by info.skipWebType. Type
 * 1 opens info.linkUrl for logged-in users and shows LoginFragment otherwise, type 2 routes
 * through the host activity, and type 3 opens a mini program. Other types do nothing, and
 * exceptions are logged.
 */
package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.ui.common.LoginFragment
import com.norretor.collegelive.utils.expandfun.NavKt.openLinkFromFragment
import com.norretor.collegelive.utils.expandfun.NavKt.routeToPage
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerFromFragment

/**
 * 运营位点击
 */
internal fun HomeFragment.HomeFragmentTopBannerClick(info: OperationPositionInfo) = run { ->
    try {
        when (info.skipWebType) {
            1 -> {
                if (App.instance.isLoggedIn()) {
                    openLinkFromFragment(info.linkUrl, null, info.linkType, info.thirdPartyName)
                } else  {
                    startContainerFromFragment(LoginFragment::class.java.canonicalName)
                }
            }
            // The safe call skips routing when the fragment has no activity.
            2 -> activity?.routeToPage(info.router)
            3 -> App.instance.openMiniProgram(info.miniProgramOriginId, info.linkUrl, info.linkType, info.thirdPartyName)
        }
        Unit
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}

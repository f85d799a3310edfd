/*
 * Action that opens the page at Constants.AppState.aiUrl from the home fragment through the NavKt
 * openPage extension; LoginThenOpenAiAction creates one as its follow-up.
 */
package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.expandfun.NavKt

internal class OpenAiPageAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        openAiPage()
    }

    private fun openAiPage() {
        try {
            with(NavKt) {
                // The URL is read each time the action runs, not when it is constructed.
                fragment.openPage(
                    Constants.AppState.aiUrl
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

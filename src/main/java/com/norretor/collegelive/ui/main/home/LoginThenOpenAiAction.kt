/*
 * Action that runs the login check from the home fragment. It hands a new OpenAiPageAction to
 * LoginUtils.checkLoginFromFragment as the follow-up step and logs any exception.
 */
package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.business.LoginUtils

internal class LoginThenOpenAiAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        loginThenOpenAi()
    }

    private fun loginThenOpenAi() {
        try {
            with(LoginUtils) { fragment.checkLoginFromFragment(OpenAiPageAction(fragment)) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Gives any Activity a checkLogin() extension that answers whether to go on with an action that
 * needs a logged-in user.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import com.norretor.collegelive.App
import com.norretor.collegelive.utils.business.LoginUtils

/**
 * The login gate in front of paying: a logged-out user is sent to the login page.
 */
object LoginChecker {

    /** True when a user is logged in; otherwise opens the login page and answers false. */
    fun Activity.checkLogin(): Boolean {
        if (App.app.isLoggedIn()) return true
        // The call to checkLoginFromActivity resolves with LoginUtils in scope. False is returned
        // after it either way, so the caller must stop the current action.
        with(LoginUtils) { checkLoginFromActivity() }
        return false
    }
}

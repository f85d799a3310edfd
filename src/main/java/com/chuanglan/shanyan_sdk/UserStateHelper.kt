/*
 * Compares a stored key with the live token; a null key never matches, and a page not yet loaded
 * never counts as changed.
 */
package com.chuanglan.shanyan_sdk

import com.norretor.collegelive.App

/**
 * The key of the signed-in user (their token, empty when signed out). A page keeps the key its
 * data was loaded for; a response or a page whose key is no longer the current one belongs to
 * another user.
 */
object UserStateHelper {

    @JvmStatic
    fun getUserKey(): String = App.instance.user?.token.orEmpty()

    @JvmStatic
    fun isCurrentUser(key: String?): Boolean = key == getUserKey()

    @JvmStatic
    fun isUserChanged(key: String?, loaded: Boolean): Boolean = loaded && !isCurrentUser(key)
}

/*
 * Shows or hides the soft keyboard through the system InputMethodManager, reached from either an
 * activity or a view's context.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The soft keyboard.
 */
class pj3 {
    companion object a {
        /** Closes the keyboard over the activity's focused view. */
        @JvmStatic
        fun b(activity: Activity) {
            // With no focused view there is no window token to hide against, so the call returns
            // without doing anything.
            val view = activity.currentFocus ?: return
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags 0 asks for a plain hide with no condition on how the keyboard was shown.
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Closes the keyboard that the view's window shows. */
        @JvmStatic
        fun g(view: View) {
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Opens the keyboard for the view, which should hold the focus. */
        @JvmStatic
        fun h(view: View) {
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system
            // may decline it.
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

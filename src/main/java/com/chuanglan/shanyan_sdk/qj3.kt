/*
 * Watches the activity's decor view on every layout pass and turns the covered part of the window
 * into keyboard events, reporting each change between open and closed once.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Tells when the soft keyboard opens (with its height) and closes, from the part of the window
 * that the keyboard covers.
 */
class qj3 private constructor(private val activity: Activity) {

    interface b {
        fun b(keyboardHeight: Int)

        fun a()
    }

    /**
     * Last reported state; without it every layout pass with the keyboard up would call b again.
     */
    private var open = false

    fun a(listener: b) {
        val root: View = activity.window.decorView
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            // Example: a 2000-pixel root with visible bottom 1200 gives 800, above 500, so b(800)
            // fires.
            val covered = root.height - visible.bottom
            // A quarter of the window is more than any status or navigation bar covers.
            if (covered > root.height / 4) {
                if (!open) {
                    open = true
                    listener.b(covered)
                }
            } else if (open) {
                open = false
                listener.a()
            }
        }
    }

    companion object g {
        @JvmStatic
        fun a(activity: Activity): qj3 = qj3(activity)
    }
}

/*
 * Writes a message to the Android log at debug level under the given tag.
 */
package com.chuanglan.shanyan_sdk

import android.util.Log

class x57 {

    companion object a {

        @JvmStatic
        fun a(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}

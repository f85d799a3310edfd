/*
 * Turns a picked or captured media uri into a filesystem path through one stateless lookup that
 * Java callers reach as a static method.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object ug7 {

    /**
     * The file path behind a picked or captured media uri: the path itself for a file uri, the
     * media store's data column for a content uri, null when neither gives one.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun p(uri: Uri?, context: Context?): String? {
        if (uri == null || context == null) return null
        if (uri.scheme == "file") return uri.path
        // Only the data column is requested, so index 0 of the cursor is that column; use closes
        // the cursor even if reading throws, and an empty result gives null.
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }
}

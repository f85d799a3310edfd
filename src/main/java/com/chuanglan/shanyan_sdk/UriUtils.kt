/*
 * Image and video files share one path: a missing file gives null, and an existing one gives a
 * FileProvider URI under the authority package name plus ".provider".
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object UriUtils {

    fun getImageUri(context: Context, file: File): Uri? = fileUri(context, file)

    fun getVideoUri(context: Context, file: File): Uri? = fileUri(context, file)

    private fun fileUri(context: Context, file: File): Uri? {
        if (!file.exists()) return null
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    }
}

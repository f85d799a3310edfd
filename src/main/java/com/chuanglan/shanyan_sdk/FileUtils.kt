/*
 * Both methods end in one ACTION_MEDIA_SCANNER_SCAN_FILE broadcast, sent through App.app.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.net.Uri
import com.norretor.collegelive.App
import java.io.File

/**
 * Tells the media scanner about a file the page saved or the camera took, so the gallery shows it.
 */
object FileUtils {

    fun notifyMediaScan(uri: Uri?) {
        // A null uri sends nothing.
        if (uri == null) return
        App.app.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    fun notifyFileScan(file: File) {
        notifyMediaScan(Uri.fromFile(file))
    }
}

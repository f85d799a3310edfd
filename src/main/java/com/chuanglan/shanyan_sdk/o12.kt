/*
 * Builds timestamped File paths for new pictures, either in the app-specific pictures folder or in
 * the shared one, and creates the folder first. It can also ask the media scanner to index a saved
 * file. Only paths are produced here; writing the file is left to the caller.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.net.Uri
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files for pictures and videos the app takes or saves: named prefix + time + suffix, e.g.
 * IMG_20240101_120000123.jpg.
 */
object o12 {

    /**
     * A new SimpleDateFormat is built on every call, so threads never share a formatter instance.
     * The time is read from the device clock at call time, to the millisecond.
     */
    private fun name(prefix: String, suffix: String) =
        prefix + SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date()) + suffix

    /** A new file in the app's own pictures folder (camera shots, crops). */
    @JvmStatic
    fun b(prefix: String, suffix: String): File {
        // getExternalFilesDir returns null when external storage is not available, and in that
        // case the app's internal files folder is used.
        val dir = op.a.a().getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: op.a.a().filesDir
        // mkdirs does nothing when the folder already exists, so repeated calls are harmless.
        dir.mkdirs()
        return File(dir, name(prefix, suffix))
    }

    /** A new file in the shared Pictures folder, for images the user keeps. */
    @JvmStatic
    fun a(prefix: String, suffix: String): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        return File(dir, name(prefix, suffix))
    }

    /** Tells the media scanner about the file, so the gallery lists it. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun e(file: File) {
        op.a.a().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }
}

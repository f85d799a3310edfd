/*
 * Empties five app directories in turn, then runs the callback on the same thread.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import java.io.File

/**
 * Clears the app's local data: caches, files, databases and shared preferences. The callback then
 * clears what lives in other stores.
 */
object DataCleaner {

    @JvmStatic
    fun clear(context: Context, onCleared: () -> Unit) {
        val dataDir = context.applicationInfo.dataDir
        // listOfNotNull drops externalCacheDir when it is null, and a missing directory gives null
        // from listFiles, so it is skipped. Only the children are deleted, and the directories
        // themselves stay. A failed delete returns false rather than throwing, so onCleared still
        // runs.
        listOfNotNull(
            context.cacheDir,
            context.externalCacheDir,
            context.filesDir,
            File(dataDir, "databases"),
            File(dataDir, "shared_prefs")
        ).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
        onCleared()
    }
}

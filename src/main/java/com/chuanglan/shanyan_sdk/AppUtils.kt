/*
 * Each call asks the package manager afresh; nothing is cached.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.norretor.track.TrackConfig

/**
 * The installed app's version, as its package manager reports it.
 */
object AppUtils {

    /**
     * Takes its context from TrackConfig rather than from a parameter, unlike versionName.
     * PackageInfoCompat returns a long version code on every API level.
     */
    fun buildCode(): Long {
        val context = TrackConfig.appContext()
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }

    fun versionName(context: Context): String? {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}

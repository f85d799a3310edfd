/*
 * Answers with a label for the device's current default network. The network is read through
 * ConnectivityManager on the application context that TrackConfig supplies.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.norretor.track.TrackConfig

/**
 * The kind of network the device is on now: "WIFI", "MOBILE", "ETHERNET", "OTHER" or "NONE".
 */
object NetworkInfo {

    fun networkType(): String {
        val manager = TrackConfig.appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, returns NONE; activeNetwork requires API
        // level 23.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "NONE"
        // The checks run in order, so a network carrying both Wi-Fi and cellular transport reports
        // WIFI; any other transport falls to OTHER.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }
}

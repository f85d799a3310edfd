/*
 * Every check goes through a, which reads the active network's capabilities. b, d and e only
 * reinterpret its number, so each call queries the ConnectivityManager afresh.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Network checks: [a] the kind of network (0 none, 1 Wi-Fi, 2 mobile, 3 other), [b] its name for
 * page links, [d] whether there is a network at all, [e] whether it is Wi-Fi.
 */
class wm4 {

    companion object a {

        @JvmStatic
        fun a(context: Context?): Int {
            // A null context or no ConnectivityManager gives 0 rather than an exception.
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 0
            return when {
                // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports
                // counts as 1.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
                else -> 3
            }
        }

        @JvmStatic
        fun b(context: Context?): String = when (a(context)) {
            1 -> "wifi"
            2 -> "mobile"
            3 -> "other"
            else -> "none"
        }

        @JvmStatic
        fun d(context: Context?): Boolean = a(context) != 0

        @JvmStatic
        fun e(context: Context?): Boolean = a(context) == 1
    }
}

/*
 * Checks the enable switch before serializing, so nothing is converted to JSON while reporting is
 * off.
 */
package com.chuanglan.shanyan_sdk

import android.util.Log
import com.google.gson.Gson
import com.norretor.track.TrackConfig

/**
 * The app's log events for the SLS log service (signature errors, DNS lookups, player errors,
 * launches): each event map is written to the log as one JSON line while SLS reporting is on.
 */
class pi6 {

    companion object a {

        private const val TAG = "SLS"

        /**
         * One instance serves every call, and Gson is thread-safe, so concurrent events can share
         * it.
         */
        private val gson = Gson()

        @JvmStatic
        fun f(event: Map<String, Any?>) {
            if (!TrackConfig.Constants.Temp.slsEnable()) return
            Log.i(TAG, gson.toJson(event))
        }
    }
}

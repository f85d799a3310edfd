package com.norretor.collegelive.config

import com.norretor.collegelive.Constants

/**
 * Values of the app config that the players read while playing.
 */
object AppConfig {
    /** Longest time in seconds between two learn-record reports, from the app config. */
    fun getRecordInterval(): Int = Constants.AppState.reportInterval
}

/*
 * A replay entry: name, lecturer, start time, playback URL and VIP flag.
 */
package com.norretor.collegelive.data

data class PlaybackCourse(
    var name: String? = null,
    var lectureName: String? = null,
    var startTime: String? = null,
    var playbackUrl: String? = null,
    var isVip: Boolean = false
)

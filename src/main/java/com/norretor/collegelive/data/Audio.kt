/*
 * One audio track to play: its course and chart, a lock status, a saved sectionRecord and a flag
 * to close the player.
 */
package com.norretor.collegelive.data

data class Audio(
    var audio: String? = null,
    var audioCode: String? = null,
    var courseId: String? = null,
    var chartName: String? = null,
    var title: String? = null,
    var sectionRecord: Long = 0L,
    var lockStatus: Int = 0,
    var closePlayer: Boolean = false
)

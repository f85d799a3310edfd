/*
 * One course section: media type, main and backup resource URLs, width, height, an int
 * learnProgress, and flags for unlock, audition, playing, last listened and paid. It is
 * Serializable, so it can be put into an Intent or Bundle extra.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class Section(
    var sectionId: String? = null,
    var name: String? = null,
    var mediaType: Int = 0,
    var resourceUrl: String? = null,
    var backupResourceUrl: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var learnProgress: Int = 0,
    var isUnlock: Boolean = false,
    var isAudition: Boolean = false,
    var isPlaying: Boolean = false,
    var isLastTimeListen: Boolean = false,
    var isPay: Boolean = false,
    var sectionDetail: String? = null,
    var sectionDetailList: List<String>? = null
) : Serializable

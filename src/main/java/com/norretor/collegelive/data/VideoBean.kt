package com.norretor.collegelive.data

import java.io.Serializable

/**
 * A video's ids, name, non-null URL, int lock status and Long sectionRecord; the class is
 * Serializable.
 */
data class VideoBean(
    var courseId: String? = null,
    var sectionId: String? = null,
    var videoName: String? = null,
    var videoUrl: String = "",
    var lockStatus: Int = 0,
    var sectionRecord: Long = 0L
) : Serializable

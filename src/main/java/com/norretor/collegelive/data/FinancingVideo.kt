package com.norretor.collegelive.data

/**
 * A video item with its size, duration and cover.
 */
data class FinancingVideo(
    var id: String? = null,
    var type: String? = null,
    var name: String? = null,
    var videoUrl: String? = null,
    var cover: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var duration: Int = 0,
    var sectionRecord: Long = 0L,
    var playTimeStr: String? = null,
    var unlockDay: String? = null
) {
    /**
     * Null for a null or empty cover; otherwise a.jpg with width 300 gives
     * a.jpg?imageView2/2/w/300, and a width of 0 returns the cover unchanged.
     */
    fun getCoverUrl(width: Int): String? = cover?.takeIf { it.isNotEmpty() }?.let {
        if (width > 0) it + (if (it.contains("?")) "&" else "?") + "imageView2/2/w/$width" else it
    }
}

/*
 * A circle theme's content, type codes, flags and media strings, with helpers for the first image,
 * the share title and the video size.
 */
package com.norretor.collegelive.data

data class ThemeDataBean(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var contentType: Int = 0,
    var themeType: Int = 0,
    var isVip: Boolean = false,
    var isFeatured: Boolean = false,
    var publishDate: String? = null,
    var podcastUrl: String? = null,
    var podcastUrlH5: String? = null,
    var fileType: String? = null,
    var fileStr: String? = null,
    var videoSize: String? = null
) {
    /**
     * Only when fileType is "1" does this split fileStr on commas and return the first non-blank
     * part. For example, " ,a.jpg,b.jpg" gives "a.jpg". Any other type gives null.
     */
    val firstImg: String?
        get() = if (fileType == "1") fileStr?.split(",")?.firstOrNull { it.isNotBlank() } else null
    /**
     * Uses the title unless it is null or blank. Otherwise it takes the first 30 characters of
     * content, or an empty string.
     */
    fun shareTitleStr(): String = title?.takeIf { it.isNotBlank() } ?: (content ?: "").take(30)
    /**
     * Takes the digit runs of videoSize, so "1280x720" gives 1280 and 720. Fewer than two numbers,
     * or a first value of zero, falls back to 16 by 9.
     */
    fun videoSizeArray(): IntArray = videoSize?.split(Regex("\\D+"))?.mapNotNull { it.toIntOrNull() }
        ?.takeIf { it.size >= 2 && it[0] > 0 }?.let { intArrayOf(it[0], it[1]) } ?: intArrayOf(16, 9)
}

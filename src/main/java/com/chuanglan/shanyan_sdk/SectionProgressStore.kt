/*
 * Stores a play position per section in MMKV as one "position_duration" string, and returns it
 * only while the video's duration still matches.
 */
package com.chuanglan.shanyan_sdk

import com.tencent.mmkv.MMKV

/**
 * Where a video section was left, kept per section id with the duration it was saved against, so
 * the next visit resumes there.
 */
object SectionProgressStore {
    private const val KEY_PREFIX = "SECTION_PLAY_PROGRESS_"

    /** Saves [position] (ms) of a video that lasts [duration] (ms). */
    fun save(sectionId: String, position: Long, duration: Long) {
        if (sectionId.isEmpty() || duration <= 0) return
        // Position 30000 of a 600000 ms video is stored as "30000_600000"; empty ids and
        // non-positive durations are ignored.
        MMKV.defaultMMKV().putString(KEY_PREFIX + sectionId, "${position}_${duration}")
    }

    /**
     * The saved position (ms) of this section, or null when none is saved, it was saved for a
     * video of another length, or it is not inside the video.
     */
    fun getPosition(sectionId: String, duration: Long): Long? {
        val saved = MMKV.defaultMMKV().getString(KEY_PREFIX + sectionId, "")
        if (saved.isNullOrEmpty()) return null
        val parts = saved.split("_")
        // Any other shape, such as "1_2_3" or a value without an underscore, gives null.
        if (parts.size != 2) return null
        val position = parts[0].toLongOrNull() ?: return null
        val savedDuration = parts[1].toLongOrNull() ?: return null
        if (savedDuration != duration) return null
        // Only positions from 1 to duration - 1 are returned; 0, a negative value, or 600000 for a
        // 600000 ms video gives null.
        return position.takeIf { it in 1 until duration }
    }

    /** Forgets the saved position of this section. */
    fun clear(sectionId: String?) {
        if (sectionId.isNullOrEmpty()) return
        // Clearing writes an empty string rather than removing the key, and getPosition treats
        // that as nothing saved.
        MMKV.defaultMMKV().putString(KEY_PREFIX + sectionId, "")
    }
}

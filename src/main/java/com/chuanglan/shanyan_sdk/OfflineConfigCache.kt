/*
 * Stores config JSON in MMKV's default instance, one entry per URL under a prefixed key.
 */
package com.chuanglan.shanyan_sdk

import com.tencent.mmkv.MMKV

/**
 * The last offline-resource config fetched from each config URL, kept across starts.
 */
object OfflineConfigCache {

    private const val PREFIX = "H5_OFFLINE_CONFIG_"

    fun get(url: String): String? = MMKV.defaultMMKV().decodeString(PREFIX + url)

    fun save(url: String, json: String?) {
        // A null json is saved as an empty string, so get returns "" after it; get returns null
        // only when nothing was saved for that URL.
        MMKV.defaultMMKV().encode(PREFIX + url, json.orEmpty())
    }
}

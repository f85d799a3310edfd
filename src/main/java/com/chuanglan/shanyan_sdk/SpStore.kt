/*
 * Gives Java callers static typed accessors over MMKV's default instance; each getter returns its
 * default when the key is absent.
 */
package com.chuanglan.shanyan_sdk

import com.tencent.mmkv.MMKV

/**
 * The app's key/value settings, kept in the default MMKV store.
 */
object SpStore {

    /**
     * A getter, so every call fetches MMKV.defaultMMKV() again; MMKV must be initialised before
     * any accessor runs.
     */
    private val store: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, default: String = ""): String = store.decodeString(key, default) ?: default

    @JvmStatic
    fun putString(key: String, value: String?) {
        store.encode(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = store.decodeBool(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        store.encode(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int = store.decodeInt(key, default)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        store.encode(key, value)
    }

    /**
     * No default overload here, so every caller must pass one.
     */
    @JvmStatic
    fun getFloat(key: String, default: Float): Float = store.decodeFloat(key, default)

    @JvmStatic
    fun putFloat(key: String, value: Float) {
        store.encode(key, value)
    }
}

package com.chuanglan.shanyan_sdk

/**
 * Map<K, V> specialization that exposes its backing map and a lookup with a default value.
 */
interface ExtendedMap<K, V>: Map<K, V> {
    /**
     * Returns a backing map.
     * */
    val backingMap: Map<K, V>

    /**
     * Returns the value corresponding to the given key, or a default value if such a key is not present in the map.
     */
    fun getWithDefault(key: K): V
}

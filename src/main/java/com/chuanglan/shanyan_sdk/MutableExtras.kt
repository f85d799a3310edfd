/*
 * Makes CreationExtras writable: the constructor copies the initial entries into the inherited
 * map, get casts the stored value, and set adds or replaces an entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Key

class MutableExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        map += initialExtras.map
    }

    override operator fun <T> get(key: Key<T>): T? = @Suppress("UNCHECKED_CAST") (map[key] as T?)

    operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }
}

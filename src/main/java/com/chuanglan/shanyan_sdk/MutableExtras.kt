package com.chuanglan.shanyan_sdk

class MutableExtras(initialExtras: Extras = Extras.Empty) : Extras() {

    init {
        map += initialExtras.map
    }

    /**
     * The unchecked cast relies on set accepting only a value of the key's own type T.
     */
    override operator fun <T> get(key: Key<T>): T? = @Suppress("UNCHECKED_CAST") (map[key] as T?)

    operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }
}

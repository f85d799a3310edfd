/*
 * Keeps DispatchListener objects in a list and calls onDispatch on each in reverse registration
 * order. Duplicates are allowed, and removeListener drops only the first match.
 */
package com.chuanglan.shanyan_sdk

class ListenerRegistry {

    internal val listeners = ArrayList<DispatchListener>()

    fun addListener(listener: DispatchListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DispatchListener) {
        listeners.remove(listener)
    }

    fun dispatchEvents() {
        // Notify listeners from the last registered to the first.
        for (index in listeners.indices.reversed())
            listeners[index].onDispatch()
    }
}

/*
 * Keeps a fixed-capacity stack of weak references, so pooled objects can still be
 * garbage-collected while stored. push and pop are synchronized and move top, which is -1 when the
 * stack is empty.
 */
package com.chuanglan.shanyan_sdk

import java.lang.ref.WeakReference

class WeakObjectPool<T>(size: Int = 5) {
    private lateinit var refs: Array<WeakReference<T>?>
    private var top: Int = -1

    fun clear() {
        try {
            for (i in refs.indices) {
                refs[i]?.clear()
                refs[i] = null
            }
            top = -1
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @Synchronized
    fun pop(): T? {
        if (top == -1 || top > refs.size) return null
        val ref = refs[top]!!
        // The referent may already be collected, so this can return null even though a slot was
        // taken.
        val result = ref.get()
        refs[top] = null
        top--
        return result
    }

    @Synchronized
    fun push(obj: T): Boolean {
        // With the default size of 5, push returns false once top reaches 4.
        if (top != -1 && top >= refs.size - 1) return false
        ++top
        refs[top] = WeakReference(obj)
        return true
    }

    fun capacity(): Int {
        return refs.size
    }

    init {
        try {
            refs = arrayOfNulls(size)
            top = -1
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

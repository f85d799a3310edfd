/*
 * Concurrent map that fills itself by running the constructor's block on itself.
 */
package com.renrira.autohttp

import java.util.concurrent.ConcurrentHashMap

class ParamsMap(
    block: ConcurrentHashMap<String, Any>.() -> Unit
) : ConcurrentHashMap<String, Any>() {
    init {
        block()
    }
}

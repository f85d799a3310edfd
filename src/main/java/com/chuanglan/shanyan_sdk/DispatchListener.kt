/*
 * A single callback, onDispatch, that takes no arguments and returns no result.
 */
package com.chuanglan.shanyan_sdk

interface DispatchListener {
    fun onDispatch()
}

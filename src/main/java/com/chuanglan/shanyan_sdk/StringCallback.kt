/*
 * Single-method listener; implementations must accept a null result.
 */
package com.chuanglan.shanyan_sdk

/**
 * Receives a text result, which may be null.
 */
interface StringCallback {
    fun onResult(result: String?)
}

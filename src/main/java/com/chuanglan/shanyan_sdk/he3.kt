/*
 * Declares two callbacks, a and b, each taking nothing and returning nothing.
 */
package com.chuanglan.shanyan_sdk

/**
 * Two hooks of a list item's view holder.
 */
interface he3 {
    fun a()
    fun b()
}

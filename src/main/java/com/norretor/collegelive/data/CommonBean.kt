/*
 * An open, generic page wrapper holding items, a status and whether a next page exists.
 */
package com.norretor.collegelive.data

open class CommonBean<T>(
    var dataList: List<T>? = null,
    var status: Int = 0,
    var nextPage: Boolean = false
)

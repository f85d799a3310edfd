/*
 * A mutable item list with its total count, which is 0 by default.
 */
package com.norretor.collegelive.data

data class DataPageBean<T>(
    var dataList: MutableList<T>? = null,
    var totalCount: Int = 0
)

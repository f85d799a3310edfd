package com.chuanglan.shanyan_sdk

/**
 * A paged grid layout answering where a position sits, for the dividers drawn between its cells.
 */
interface v55 {
    /** The last slot of a page. */
    fun h(position: Int): Boolean

    /** The last column of a row. */
    fun i(position: Int): Boolean

    /** The last row of a page. */
    fun f(position: Int): Boolean
}

/*
 * Both callbacks get only the new x and y, while the old positions and the view are dropped;
 * second runs only if first returns without throwing.
 */
package com.chuanglan.shanyan_sdk

import android.view.View

/**
 * A scroll listener that hands each new scroll position to two callbacks, first to second.
 */
class zp7(
    private val first: (Int, Int) -> Unit,
    private val second: (Int, Int) -> Unit
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        first(scrollX, scrollY)
        second(scrollX, scrollY)
    }
}

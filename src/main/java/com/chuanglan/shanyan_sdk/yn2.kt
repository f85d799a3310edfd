/*
 * Forwards each of the three decoration callbacks unchanged to the wrapped decoration, so adding
 * yn2 to a list behaves the same as adding the wrapped one.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An item decoration that hands the offsets and drawing to the decoration it wraps.
 */
class yn2(private val decoration: RecyclerView.ItemDecoration) : RecyclerView.ItemDecoration() {

    /**
     * outRect is filled in by the wrapped decoration alone; nothing is added or reset here, so its
     * offsets reach the list as they are.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        decoration.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration.onDraw(c, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration.onDrawOver(c, parent, state)
    }
}

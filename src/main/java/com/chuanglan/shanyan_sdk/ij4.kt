/*
 * Item decoration that reserves and paints space above list rows from a course list handed in
 * through b, which must follow the adapter's order. isGroupStart decides for each adapter position
 * whether a row opens a new title group. getItemOffsets and onDraw both ask it, so the space
 * reserved and the content drawn always agree. Group starts get a tall band that holds the title
 * text, and other rows get a thin band that holds the divider.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norretor.collegelive.data.MoreCourse

/**
 * Group headers for the "more courses" list: above the first course of each group (a run of
 * courses with the same title) it leaves room for and draws the group title. Between courses of
 * one group it draws the given divider, if any.
 */
class ij4(context: Context?, private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    /**
     * Starts empty, so until b is called every row gets a zero offset and nothing is drawn.
     */
    private var courses: List<MoreCourse> = emptyList()
    private val headerHeight = DisplayUtils.dpToPx(44f)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF191919.toInt()
        textSize = DisplayUtils.dpToPx(16f).toFloat()
        isFakeBoldText = true
    }
    private val padding = DisplayUtils.dpToPx(16f)

    /** The flattened list the adapter shows, in the same order. */
    fun b(list: List<MoreCourse>) {
        courses = list
    }

    /**
     * A position outside the list, including RecyclerView.NO_POSITION, is never a group start. For
     * titles A, A, B, positions 0 and 2 start groups. Two adjacent null titles compare equal, so
     * they share a group.
     */
    private fun isGroupStart(position: Int): Boolean {
        if (position !in courses.indices) return false
        return position == 0 || courses[position].title != courses[position - 1].title
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        when {
            isGroupStart(position) -> outRect.set(0, headerHeight, 0, 0)
            // Only rows that are not group starts reach this branch, so the first row of a group
            // never gets the divider band.
            position in courses.indices && divider != null -> outRect.set(0, divider.intrinsicHeight, 0, 0)
            else -> outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are visited, and onDraw paints beneath the rows, inside the bands
        // that getItemOffsets reserved.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (isGroupStart(position)) {
                // A null title is drawn as empty text but its row still keeps the header band.
                val title = courses[position].title.orEmpty()
                // Treats textSize as the text height to centre it in the band above the row: with
                // a 132 px band and 48 px text, (132 - 48) / 2 = 42, so the baseline sits 42 px
                // above the row's top.
                val baseline = child.top - (headerHeight - textPaint.textSize) / 2f
                c.drawText(title, (parent.paddingLeft + padding).toFloat(), baseline, textPaint)
            } else if (position in courses.indices && divider != null) {
                // The bounds span the width less the RecyclerView padding and padding on each
                // side, and fill exactly the band reserved above the row.
                divider.setBounds(parent.paddingLeft + padding, child.top - divider.intrinsicHeight,
                    parent.width - parent.paddingRight - padding, child.top)
                divider.draw(c)
            }
        }
    }
}

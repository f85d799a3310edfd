/*
 * Draws a white band with a bold chapter name above every note whose chapter differs from the one
 * before it, working on a private copy of the notes. getItemOffsets reserves the band's height and
 * onDraw paints into that space. b replaces the copy and must run whenever the adapter's list
 * changes, or positions will read stale chapter names.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norretor.collegelive.data.NoteItemModel

/**
 * Chapter titles of the note list: the first note of each chapter gets a title row above it.
 */
class at0(context: Context?, data: List<NoteItemModel>) : RecyclerView.ItemDecoration() {

    /**
     * A copy, so later changes to the caller's list have no effect until b is called.
     */
    private val notes = ArrayList<NoteItemModel>(data)
    private val titleHeight = DisplayUtils.dpToPx(40f)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = DisplayUtils.dpToPx(15f).toFloat()
        isFakeBoldText = true
    }
    private val backgroundPaint = Paint().apply { color = Color.WHITE }
    private val padding = DisplayUtils.dpToPx(15f)

    /** Takes the notes of a new load, so the titles follow the list. */
    fun b(data: List<NoteItemModel>) {
        notes.clear()
        notes.addAll(data)
    }

    private fun startsChapter(position: Int): Boolean {
        // Positions outside the copy, including NO_POSITION (-1) for a view being removed, get no
        // title.
        if (position !in notes.indices) return false
        // Two notes that both have null chapter names compare equal, so they share one title.
        return position == 0 || notes[position].chapterName != notes[position - 1].chapterName
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (startsChapter(parent.getChildAdapterPosition(view))) {
            outRect.top = titleHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!startsChapter(position)) continue
            // onDraw paints below the items, into the gap that getItemOffsets left, so the band
            // ends at the child's top.
            val bottom = child.top.toFloat()
            val top = bottom - titleHeight
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, backgroundPaint)
            // Centres the text in the band. ascent is negative, so with titleHeight 120, ascent
            // -40 and descent 10 the baseline is top + 60 + 15, that is top + 75.
            val baseline = top + titleHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            c.drawText(notes[position].chapterName ?: "", (parent.paddingLeft + padding).toFloat(), baseline, textPaint)
        }
    }
}

/*
 * A ClickableSpan that keeps the link's other drawing but swaps in its own color and drops the
 * underline. context and text are kept for subclasses.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A user's name inside a comment or reply, drawn in [color] without the link underline; a tap
 * does nothing unless a subclass handles it.
 */
open class ColorClickableSpan(
    protected val context: Context?,
    protected val text: String,
    private val color: Int,
) : ClickableSpan() {

    override fun onClick(widget: View) {}

    override fun updateDrawState(ds: TextPaint) {
        // super goes first because it sets the link color and underline, which the next two lines
        // then replace.
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }
}

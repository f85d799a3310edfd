/*
 * Changes only where ImageSpan draws its drawable: it moves to x and to the vertical middle of the
 * line. Sizing stays with the superclass.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An icon inside text, drawn centred on the line it sits in. */
class s40(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        // With top 0, bottom 60 and a drawable 40 pixels high, the offset is 10, which leaves 10
        // pixels above and 10 below.
        canvas.translate(x, (top + bottom - d.bounds.height()) / 2f)
        d.draw(canvas)
        canvas.restore()
    }
}

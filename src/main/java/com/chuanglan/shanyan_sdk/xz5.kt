package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * The rounding helper a round layout hands its drawing to: [d] binds it to the view, [e] takes
 * the size, [f]/[b] bracket the children's drawing and [c]/[g] the view's own.
 */
interface xz5 : zz5 {

    fun d(context: Context, attrs: AttributeSet?, view: View)

    fun e(width: Int, height: Int)

    fun f(canvas: Canvas)

    fun b(canvas: Canvas)

    fun c(canvas: Canvas)

    fun g(canvas: Canvas)
}

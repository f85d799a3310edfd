package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Clips a layout, its background and its children, to a rectangle with the corner radii set on
 * it (all zero at first).
 */
class yz5 : xz5 {

    private val radii = FloatArray(8)
    private val rect = RectF()
    private val path = Path()
    private var view: View? = null

    override fun d(context: Context, attrs: AttributeSet?, view: View) {
        this.view = view
    }

    override fun a(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        radii[0] = topLeft
        radii[1] = topLeft
        radii[2] = topRight
        radii[3] = topRight
        radii[4] = bottomRight
        radii[5] = bottomRight
        radii[6] = bottomLeft
        radii[7] = bottomLeft
        updatePath()
        view?.invalidate()
    }

    override fun e(width: Int, height: Int) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        updatePath()
    }

    private fun updatePath() {
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
    }

    override fun f(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(path)
    }

    override fun b(canvas: Canvas) {
        canvas.restore()
    }

    override fun c(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(path)
    }

    override fun g(canvas: Canvas) {
        canvas.restore()
    }

    override fun setRadius(radius: Float) = a(radius, radius, radius, radius)

    override fun setRadiusTop(radius: Float) = a(radius, radius, radii[6], radii[4])

    override fun setRadiusBottom(radius: Float) = a(radii[0], radii[2], radius, radius)

    override fun setRadiusLeft(radius: Float) = a(radius, radii[2], radius, radii[4])

    override fun setRadiusRight(radius: Float) = a(radii[0], radius, radii[6], radius)

    override fun setRadiusTopLeft(radius: Float) = a(radius, radii[2], radii[6], radii[4])

    override fun setRadiusTopRight(radius: Float) = a(radii[0], radius, radii[6], radii[4])

    override fun setRadiusBottomLeft(radius: Float) = a(radii[0], radii[2], radius, radii[4])

    override fun setRadiusBottomRight(radius: Float) = a(radii[0], radii[2], radii[6], radius)
}

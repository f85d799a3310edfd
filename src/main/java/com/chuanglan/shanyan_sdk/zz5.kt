/*
 * Declares the corner setters only; a takes all four radii at once in top-left, top-right,
 * bottom-left, bottom-right order, and each implementation decides how the radii are applied.
 */
package com.chuanglan.shanyan_sdk

/**
 * A view whose corners can be rounded: all four at once, per side or one by one.
 */
interface zz5 {

    fun a(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float)

    fun setRadius(radius: Float)

    fun setRadiusTop(radius: Float)

    fun setRadiusBottom(radius: Float)

    fun setRadiusLeft(radius: Float)

    fun setRadiusRight(radius: Float)

    fun setRadiusTopLeft(radius: Float)

    fun setRadiusTopRight(radius: Float)

    fun setRadiusBottomLeft(radius: Float)

    fun setRadiusBottomRight(radius: Float)
}

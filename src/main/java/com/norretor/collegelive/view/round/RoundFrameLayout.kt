/*
 * A FrameLayout that forwards every corner-radius setter, and its sizing and drawing hooks, to the
 * helper field, which is created as yz5 during construction. Drawing wraps the framework's own
 * work: helper calls come before and after super.draw and super.dispatchDraw. onSizeChanged passes
 * the new size to the helper after the framework has handled it. Every method runs its work in a
 * try block whose catch hands the exception to ExceptionLogger.log, so no exception escapes to the
 * caller or the view system.
 */
package com.norretor.collegelive.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.xz5
import com.chuanglan.shanyan_sdk.yz5
import com.chuanglan.shanyan_sdk.zz5

open class RoundFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), zz5 {

    /**
     * Assigned only inside initHelper. If that assignment fails, the property stays uninitialized
     * and every later access throws, which the catch in each method then logs.
     */
    lateinit var helper: xz5

    init {
        try {
            initHelper(context, attrs)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun a(topLeft: Float, topRight: Float, lowerLeft: Float, lowerRight: Float) {
        try {
            helper.a(topLeft, topRight, lowerLeft, lowerRight)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * this@RoundFrameLayout is passed so the helper receives the view itself along with the
     * attributes read from XML.
     */
    private fun initHelper(context: Context?,attrs: AttributeSet?) {
        try {
            helper = yz5()
            helper.d(context, attrs, this@RoundFrameLayout)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * One try block covers all three steps, so an exception in the first helper call also skips
     * super.dispatchDraw and the second helper call.
     */
    override fun dispatchDraw(canvas: Canvas) {
        try {
            helper.f(canvas)
            super.dispatchDraw(canvas)
            helper.b(canvas)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun draw(canvas: Canvas) {
        try {
            helper.c(canvas)
            super.draw(canvas)
            helper.g(canvas)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * super runs first, and the helper then receives only the new width and height; the old size
     * is not forwarded.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            helper.e(w, h)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadius(radius: Float) {
        try {
            helper.setRadius(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusBottom(radius: Float) {
        try {
            helper.setRadiusBottom(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusBottomLeft(radius: Float) {
        try {
            helper.setRadiusBottomLeft(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusBottomRight(radius: Float) {
        try {
            helper.setRadiusBottomRight(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusLeft(radius: Float) {
        try {
            helper.setRadiusLeft(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusRight(radius: Float) {
        try {
            helper.setRadiusRight(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusTop(radius: Float) {
        try {
            helper.setRadiusTop(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusTopLeft(radius: Float) {
        try {
            helper.setRadiusTopLeft(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusTopRight(radius: Float) {
        try {
            helper.setRadiusTopRight(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

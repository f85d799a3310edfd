/*
 * A LinearLayout that hands its drawing, size changes and corner-radius settings to a helper held
 * as xz5 and created as yz5 in every constructor. Every constructor and override wraps its work in
 * a try/catch that logs any Exception through ExceptionLogger.log instead of letting it reach the
 * caller. Drawing brackets each superclass draw call with one helper call before and one after.
 * The helper has to exist before any draw, size or radius call reaches it.
 */
package com.norretor.collegelive.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.xz5
import com.chuanglan.shanyan_sdk.yz5
import com.chuanglan.shanyan_sdk.zz5

class RoundLinearLayout : LinearLayout, zz5 {

    /**
     * Assigned only in initHelper. If yz5() throws, it stays unset, and each later access throws
     * UninitializedPropertyAccessException, which the surrounding catch logs.
     */
    private lateinit var mHelper: xz5

    /**
     * Each of the three constructors runs the superclass constructor first and then initHelper.
     * This code-only one passes null attrs.
     */
    constructor(context: Context) : super(context) {
        try {
            initHelper(context, null)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        try {
            initHelper(context, attrs)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        try {
            initHelper(context, attrs)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Forwards the four corner values to the helper unchanged and in the same parameter order.
     */
    override fun a(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        return try {
            mHelper.a(topLeft, topRight, bottomLeft, bottomRight)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

    }

    //*************************************init*********************

    private fun initHelper(context: Context, attrs: AttributeSet?) {
        return try {
            mHelper = yz5()
            // The helper is assigned before d runs, so if d throws, mHelper is already set and
            // later calls still reach it.
            mHelper.d(context,attrs,this)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //*************************************绘制流程*********************

    override fun dispatchDraw(canvas: Canvas) {
        // View.draw calls dispatchDraw, so within one frame the helper calls nest as c, f, the
        // children, b, then g.
        try {
            mHelper.f(canvas)
            // If f throws, this line and b are skipped for the frame, and the exception is only
            // logged.
            super.dispatchDraw(canvas)
            mHelper.b(canvas)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun draw(canvas: Canvas) {
        try {
            mHelper.c(canvas)
            super.draw(canvas)
            mHelper.g(canvas)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            // The superclass runs first, then e gets only the new width and height; oldw and oldh
            // are not passed on.
            super.onSizeChanged(w, h, oldw, oldh)
            mHelper.e(w, h)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

    }

    //*************************************交给helper的方法*********************

    override fun setRadius(radius: Float) {
        try {
            // Each radius setter forwards its value unchanged. Any exception is logged, so the
            // caller gets no signal that the setter failed.
            mHelper.setRadius(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusBottom(radius: Float) {
        try {
            mHelper.setRadiusBottom(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusBottomLeft(radius: Float) {
        try {
            mHelper.setRadiusBottomLeft(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusBottomRight(radius: Float) {
        try {
            mHelper.setRadiusBottomRight(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusLeft(radius: Float) {
        try {
            mHelper.setRadiusLeft(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusRight(radius: Float) {
        try {
            mHelper.setRadiusRight(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusTop(radius: Float) {
        try {
            mHelper.setRadiusTop(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusTopLeft(radius: Float) {
        try {
            mHelper.setRadiusTopLeft(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRadiusTopRight(radius: Float) {
        try {
            mHelper.setRadiusTopRight(radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}

package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * 圆角代理接口
 *
 */
interface CornerDelegate {

    /**
     * 初始化属性
     *
     * @param context 应用程序上下文
     * @param attrs 属性
     * @param view 视图
     */
    fun init(context: Context, attrs: AttributeSet?, view: View)

    /**
     * 设置大小
     *
     * @param w 宽度
     * @param h 高度
     */
    fun setSize(w: Int, h: Int)

    /**
     * 设置范围
     *
     * @param left 坐标
     * @param top 坐标
     * @param right 坐标
     * @param bottom 坐标
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float)

    /**
     * 设置圆角
     *
     * @param radius 半径
     */
    fun setRadius(radius: Float)

    /**
     * Corner setters each take one radius, alongside setRadius which takes one for all.
     */
    fun setRadiusTopLeft(radius: Float)

    fun setRadiusTopRight(radius: Float)

    fun setRadiusBottomLeft(radius: Float)

    fun setRadiusBottomRight(radius: Float)

    /**
     * Side setters each take one radius and are named by one edge: left, top, right, bottom.
     */
    fun setRadiusLeft(radius: Float)

    fun setRadiusTop(radius: Float)

    fun setRadiusRight(radius: Float)

    fun setRadiusBottom(radius: Float)

    /**
     * 绘制背景前的回调
     */
    fun drawBefore(canvas: Canvas)

    /**
     * 绘制背景后的回调
     */
    fun drawAfter(canvas: Canvas)

    /**
     * 绘制描边
     *
     * @param canvas 画布
     */
    fun drawBorder(canvas: Canvas)

    /**
     * 绘制覆盖层
     *
     * @param canvas 画布
     */
    fun drawOverlay(canvas: Canvas)
}

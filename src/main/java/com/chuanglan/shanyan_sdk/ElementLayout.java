package com.chuanglan.shanyan_sdk;

import android.graphics.RectF;
import android.view.View;

import java.util.HashSet;

/**
 * ElementLayout类是布局相关元素的基类
 * 定义了DEFAULT_SIZE常量
 */
public abstract class ElementLayout extends ElementBase {

    /**
     * Shared fallback size in float units for subclasses.
     */
    public static final float DEFAULT_SIZE = 20F;

    /**
     * Starts as ElementBase.UNSET until a style is assigned.
     */
    public int defaultStyle = ElementBase.UNSET;

    /**
     * 测量布局元素的大小
     *
     * @param widthSpec      宽度规范
     * @param heightSpec     高度规范
     * @param parentLeft     父容器左边位置
     * @param parentTop      父容器顶部位置
     * @param parentRight    父容器右边位置
     * @param parentBottom   父容器底部位置
     */
    public abstract void measure(int widthSpec, int heightSpec, float parentLeft, float parentTop, float parentRight, float parentBottom);

    /**
     * 获取项目的宽度
     *
     * @return 项目的宽度
     */
    public abstract float getItemWidth();

    /**
     * 获取项目的高度
     *
     * @return 项目的高度
     */
    public abstract float getItemHeight();

    /**
     * 处理触摸事件
     *
     * @param touchX          触摸X坐标
     * @param touchY          触摸Y坐标
     * @param itemRect        项目区域
     * @param containerRect   容器区域
     * @param leftOffset      水平偏移
     * @param topOffset       垂直偏移
     * @return 是否消费了触摸事件
     */
    public abstract boolean handleTouch(int touchX, int touchY, RectF itemRect, RectF containerRect, float leftOffset, float topOffset);

    /**
     * 应用属性到视图
     *
     * @param view           目标视图
     * @param itemRect       项目区域
     * @param containerRect  容器区域
     * @param leftOffset     水平偏移
     * @param topOffset      垂直偏移
     * @param attrs          需要应用的视图属性名称
     * @param values         值数组
     */
    public abstract void applyToView(View view, RectF itemRect, RectF containerRect, float leftOffset, float topOffset, String[] attrs, float[] values);

    /**
     * 收集属性名称，默认不添加任何属性
     *
     * @param attrs 属性集
     */
    @Override
    public void collectAttributeNames(HashSet<String> attrs) {}

}

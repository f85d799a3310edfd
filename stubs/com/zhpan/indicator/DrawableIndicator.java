package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.IIndicator;

/**
 * Stand-in for zhpan's indicator library view com.zhpan.indicator.DrawableIndicator (not on Maven Central):
 * one drawable a page in a row, the checked page's drawable for the current page.
 */
public class DrawableIndicator extends View implements IIndicator {
    private int pageSize;
    private int currentPosition;
    private int indicatorGap;
    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private float normalWidth;
    private float normalHeight;
    private float checkedWidth;
    private float checkedHeight;

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableIndicator setIndicatorGap(int indicatorGap) {
        this.indicatorGap = indicatorGap;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorDrawable(int normalDrawable, int checkedDrawable) {
        this.normalDrawable = ContextCompat.getDrawable(getContext(), normalDrawable);
        this.checkedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawable);
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorSize(float normalWidth, float normalHeight, float checkedWidth, float checkedHeight) {
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0
                : (int) (normalWidth * (pageSize - 1) + checkedWidth + indicatorGap * (pageSize - 1));
        int height = (int) Math.max(normalHeight, checkedHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = 0;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            Drawable drawable = checked ? checkedDrawable : normalDrawable;
            float w = checked ? checkedWidth : normalWidth;
            float h = checked ? checkedHeight : normalHeight;
            if (drawable != null) {
                drawable.setBounds((int) left, 0, (int) (left + w), (int) h);
                drawable.draw(canvas);
            }
            left += w + indicatorGap;
        }
    }
}

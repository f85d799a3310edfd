/*
 * Follows the pager through the indicator callbacks. onPositionDataProvide stores the titles'
 * positions, onPageScrolled works out where the drawable goes and how big it is, and onDraw paints
 * it there. The size lives in the drawable's bounds and the place in drawLeft and drawTop, which
 * onDraw applies as a canvas translation. Nothing shows until positions and a drawable are both
 * set and a scroll callback has run, and the setters redraw nothing.
 */
package com.norretor.collegelive.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A tab indicator that draws a drawable behind the selected title and moves it to the next title
 * while the pager scrolls. Mode 3 puts the drawable at its own size at the title text's top left,
 * mode 4 at the text's top right; any other mode stretches it over the whole title. xOffset and
 * yOffset shift it from there.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    private List<PositionData> positions;
    private Drawable indicatorDrawable;
    private int mode;
    private float xOffset;
    private float yOffset;
    private float drawLeft;
    private float drawTop;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no positions or no drawable, the previous place and bounds stay as they are.
        if (positions == null || positions.isEmpty() || indicatorDrawable == null) {
            return;
        }
        // Both indexes are clamped to the last title, so on the last page current and next are the
        // same title and the indicator stays put.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        // A linear blend between the two titles: with a current left of 0, a next left of 120 and
        // a positionOffset of 0.25, drawLeft is 30.
        drawLeft = left(current) + (left(next) - left(current)) * positionOffset;
        drawTop = top(current) + (top(next) - top(current)) * positionOffset;
        float width = width(current) + (width(next) - width(current)) * positionOffset;
        // In modes 3 and 4 the height is the drawable's own. In other modes it is the current
        // title's height, with no blending.
        float height = mode == 3 || mode == 4 ? indicatorDrawable.getIntrinsicHeight() : current.bottom - current.top;
        // The bounds start at 0,0 and the casts truncate the blended size. onDraw moves the
        // drawable into place.
        indicatorDrawable.setBounds(0, 0, (int) width, (int) height);
        invalidate();
    }

    /**
     * Selection and state changes do nothing here; the indicator follows onPageScrolled only.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Kept by reference, not copied.
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null) {
            return;
        }
        canvas.save();
        // save and restore keep this shift from reaching anything drawn later.
        canvas.translate(drawLeft, drawTop);
        indicatorDrawable.draw(canvas);
        canvas.restore();
    }

    private float width(PositionData data) {
        // Modes 3 and 4 keep the drawable's intrinsic width, so the blend in onPageScrolled leaves
        // it unchanged.
        return mode == 3 || mode == 4 ? indicatorDrawable.getIntrinsicWidth() : data.width();
    }

    private float left(PositionData data) {
        if (mode == 3) {
            return data.contentLeft + xOffset;
        }
        if (mode == 4) {
            // Right-aligned to the text: with a contentRight of 150 and a drawable 20 px wide,
            // left is 130 before xOffset.
            return data.contentRight - indicatorDrawable.getIntrinsicWidth() + xOffset;
        }
        return data.left + xOffset;
    }

    private float top(PositionData data) {
        // Modes 3 and 4 align to the text's top, the others to the title's top; yOffset applies in
        // every mode.
        return (mode == 3 || mode == 4 ? data.contentTop : data.top) + yOffset;
    }

    public int getMode() {
        return mode;
    }

    /**
     * The change shows only after the next onPageScrolled, as with the other setters.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public Drawable getIndicatorDrawable() {
        return indicatorDrawable;
    }

    /**
     * Until a drawable is set, onPageScrolled and onDraw do nothing.
     */
    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}

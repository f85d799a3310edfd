package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.view.ViewGroup;

/**
 * Drag callbacks that a drag layout queries for item count, margins, depth limits and the drop
 * target.
 */
public abstract class DragLayoutCallback {
    public abstract int getCount();

    public abstract int getMarginHeight(@np4 ViewGroup.MarginLayoutParams params);

    /**
     * Gets both heights so an implementation can adjust the margin by the difference.
     */
    public abstract void setMarginSize(@np4 ViewGroup.MarginLayoutParams params, int heightOld, int heightNew);

    public abstract <V extends View> int getChildIndex(@np4 V view);

    /**
     * Called with the starting position and whether a drag is in progress; false blocks the move.
     */
    public abstract boolean canDragView(View view, int positionOld, boolean isDrag);

    public abstract boolean canScrollView(@np4 View target, float distance);

    public abstract int getMaxDepth();

    public abstract int getMinDepth();

    public abstract float getSpanWeight(int position);

    public abstract int getDropPosition(@np4 View view, float x, float y);
}

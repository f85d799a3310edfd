/*
 * Abstract callback with no state or code of its own; a subclass answers every query a drag layout
 * needs, covering item counts, margin reads and writes, child indexes, permission to drag or
 * scroll, depth bounds, span weights and the drop position for an x,y point.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;

public abstract class DragLayoutCallback {
    public abstract int getCount();

    public abstract int getMarginHeight(@NonNull ViewGroup.MarginLayoutParams params);

    public abstract void setMarginSize(@NonNull ViewGroup.MarginLayoutParams params, int heightOld, int heightNew);

    public abstract <V extends View> int getChildIndex(@NonNull V view);

    public abstract boolean canDragView(View view, int positionOld, boolean isDrag);

    public abstract boolean canScrollView(@NonNull View target, float distance);

    public abstract int getMaxDepth();

    public abstract int getMinDepth();

    public abstract float getSpanWeight(int position);

    public abstract int getDropPosition(@NonNull View view, float x, float y);
}

/*
 * Stands in for the old support library class that SmartRefresh's kernel (refresh-layout-kernel 2.1.0, built
 * against the support library and not jetified here) tests views against; the app's views are AndroidX, so
 * no view of the app is one of these. Only the members the kernel calls.
 */
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}

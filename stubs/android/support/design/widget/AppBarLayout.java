/*
 * Stands in for the old support library class that SmartRefresh's kernel (refresh-layout-kernel 2.1.0, built
 * against the support library and not jetified here) tests views against; the app's views are AndroidX, so
 * no view of the app is one of these. Only the members the kernel calls.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();
}

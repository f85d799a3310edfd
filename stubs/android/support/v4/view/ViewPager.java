/*
 * Stands in for the old support library class that SmartRefresh's kernel (refresh-layout-kernel 2.1.0, built
 * against the support library and not jetified here) tests views against; the app's views are AndroidX, so
 * no view of the app is one of these. Only the members the kernel calls.
 */
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}

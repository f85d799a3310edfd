/*
 * Stand-in for the old support library's AppBarLayout (com.android.support:design:28.0.0), whose
 * resources clash with Material's here. SmartRefreshLayout's kernel, built against the support
 * library, only looks for it (instanceof, offset listener) when its content sits in a
 * CoordinatorLayout; no layout of the app uses it.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}

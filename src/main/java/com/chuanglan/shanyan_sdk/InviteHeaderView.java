/*
 * Keeps the four views a subclass passes in as public final fields, each set once in the
 * constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The included layout_error_status under the names the tab screens read.
 */
public abstract class InviteHeaderView extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView retryButton;

    protected InviteHeaderView(Object bindingComponent, View root, int localFieldCount,
            LinearLayout emptyLayout, ImageView emptyImage, TextView emptyText, TextView retryButton) {
        // emptyText and retryButton are both TextViews, so passing them in the wrong order
        // compiles and swaps them. retryButton is typed TextView, so only TextView methods can be
        // called on it without a cast.
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.retryButton = retryButton;
    }
}

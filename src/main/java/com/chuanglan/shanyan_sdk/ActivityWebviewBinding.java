/*
 * Stores the web page screen's views, passed in by a subclass, in final fields. The title bar
 * arrives as its own nested binding rather than a single view, so its children are reached through
 * titleLayout.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.view.ScrollListenerWebView;
import com.noober.background.view.BLTextView;

/**
 * Binding of activity_webview: the title bar, the page, its load progress and the load-error panel.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ItemTitleLayoutBinding titleLayout;
    @NonNull
    public final TextView tvErrorUrl;
    @NonNull
    public final BLTextView btnRefresh;
    @NonNull
    public final TextView tvError;
    /**
     * Typed as the app's ScrollListenerWebView rather than a plain WebView, so callers can reach
     * its own members without a cast.
     */
    @NonNull
    public final ScrollListenerWebView webview;

    /**
     * Every parameter lands in the field of the same name, in the same order. No view is looked up
     * here, so all of them must be found before this call.
     */
    public ActivityWebviewBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivError,
            LinearLayout llError, ProgressBar progressBar, ItemTitleLayoutBinding titleLayout, TextView tvErrorUrl,
            BLTextView btnRefresh, TextView tvError, ScrollListenerWebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.ivError = ivError;
        this.llError = llError;
        this.progressBar = progressBar;
        this.titleLayout = titleLayout;
        this.tvErrorUrl = tvErrorUrl;
        this.btnRefresh = btnRefresh;
        this.tvError = tvError;
        this.webview = webview;
    }
}

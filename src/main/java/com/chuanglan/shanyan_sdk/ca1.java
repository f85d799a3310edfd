/*
 * Holds the web dialog's two close buttons and its rounded WebView, and lets a caller pick which
 * close button shows through Y1.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import com.norretor.collegelive.view.round.RoundWebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_h5.
 */
public abstract class ca1 extends ViewDataBinding {
    @NonNull
    public final View G;
    @NonNull
    public final View H;
    @NonNull
    public final RoundWebView J;

    public ca1(Object bindingComponent, View root, int localFieldCount, View G, View H, RoundWebView J) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.J = J;
    }

    /** Bottom sheet or centred card: each shape has its own close button. */
    public void Y1(boolean bottom) {
        // true shows G and hides H, false does the reverse, so after any call exactly one of the
        // two is visible. GONE rather than INVISIBLE means the hidden one also gives up its space.
        G.setVisibility(bottom ? View.VISIBLE : View.GONE);
        H.setVisibility(bottom ? View.GONE : View.VISIBLE);
    }
}

/*
 * Abstract binding base whose only code stores six constructor arguments in public final fields, G
 * to L in parameter order, after ViewDataBinding's constructor has taken the component, root and
 * local field count. A subclass finds the views and calls this constructor, and the fields are
 * never reassigned, so what it passes here is what callers read for as long as the binding lives.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_topic: the error panel (G), the answer input bar (H), the refresh layout (I)
 * around the answer list (J), the title bar (K) and the hidden TextView that measures answers (L).
 */
public abstract class ig2 extends ViewDataBinding {
    @NonNull
    public final LayoutErrorStatusBinding G;
    @NonNull
    public final LinearLayout H;
    @NonNull
    public final SmartRefreshLayout I;
    @NonNull
    public final RecyclerView J;
    @NonNull
    public final ee3 K;
    @NonNull
    public final TextView L;

    /**
     * Two arguments are typed LayoutErrorStatusBinding and ee3 rather than views, so a subclass
     * passes objects of those types for G and K.
     */
    public ig2(Object bindingComponent, View root, int localFieldCount, LayoutErrorStatusBinding errorStatus,
            LinearLayout llBottomCommentInput, SmartRefreshLayout refreshLayout, RecyclerView rvContent,
            ee3 titleLayout, TextView tvContentTemp) {
        super(bindingComponent, root, localFieldCount);
        this.G = errorStatus;
        this.H = llBottomCommentInput;
        this.I = refreshLayout;
        this.J = rvContent;
        this.K = titleLayout;
        this.L = tvContentTemp;
    }
}

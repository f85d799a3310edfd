/*
 * Holds five parts of the circle detail fragment as final fields, set once by the constructor from
 * its arguments in order G to K.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_social_circle_detail: the error panel (G), the comment input bar (H), the refresh layout (I) around the post and its comments (J) and the title bar (K).
 */
public abstract class dg2 extends ViewDataBinding {
    /**
     * G and K hold a LayoutErrorStatusBinding and an ee3 rather than views.
     */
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

    public dg2(Object bindingComponent, View root, int localFieldCount, LayoutErrorStatusBinding errorStatus, LinearLayout llBottomCommentInput, SmartRefreshLayout refreshLayout, RecyclerView rvContent, ee3 titleLayout) {
        // The root and localFieldCount go to ViewDataBinding before the fields are set, and
        // nothing here checks the arguments for null.
        super(bindingComponent, root, localFieldCount);
        this.G = errorStatus;
        this.H = llBottomCommentInput;
        this.I = refreshLayout;
        this.J = rvContent;
        this.K = titleLayout;
    }
}

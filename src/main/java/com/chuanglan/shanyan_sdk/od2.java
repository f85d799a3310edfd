/*
 * Abstract binding base for the course catalogue tab: the chapter list and the refresh layout
 * around it, both final and assigned once.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_course_catalogue: the chapter list (H) in its pull-to-refresh layout (I).
 */
public abstract class od2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView H;
    @NonNull
    public final SmartRefreshLayout I;

    /**
     * The list comes first and the refresh layout second, and a concrete binding must keep that
     * order.
     */
    public od2(Object bindingComponent, View root, int localFieldCount, RecyclerView H_, SmartRefreshLayout I_) {
        super(bindingComponent, root, localFieldCount);
        this.H = H_;
        this.I = I_;
    }
}

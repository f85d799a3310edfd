/*
 * Holds two nested bindings and a RecyclerView passed in by a subclass, as public final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_reward_record: the retry layout, the record list and the title bar.
 */
public abstract class FragmentRewardRecordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutErrorStatusBinding layoutErrorStatus;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ItemTitleLayoutBinding itemTitleLayout;

    public FragmentRewardRecordBinding(Object bindingComponent, View root, int localFieldCount,
            LayoutErrorStatusBinding layoutErrorStatus, RecyclerView rv, ItemTitleLayoutBinding itemTitleLayout) {
        // The two nested bindings have distinct types, so swapping them is a compile error.
        super(bindingComponent, root, localFieldCount);
        this.layoutErrorStatus = layoutErrorStatus;
        // The rv parameter is stored as recyclerView, the only name callers see.
        this.recyclerView = rv;
        this.itemTitleLayout = itemTitleLayout;
    }
}

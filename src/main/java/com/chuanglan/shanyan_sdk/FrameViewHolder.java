/*
 * RecyclerView holder whose item view is a FrameLayout filling its parent. create builds that
 * container and getContainer returns it, so callers place their own content inside.
 */
package com.chuanglan.shanyan_sdk;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/**
 * 以一个铺满的 FrameLayout 作为条目容器的视图持有者。
 */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public static FrameViewHolder create(@NonNull ViewGroup parent) {
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The generated id gives each container a distinct id, and disabling save keeps the
        // container out of saved view state.
        frameLayout.setId(ViewCompat.generateViewId());
        frameLayout.setSaveEnabled(false);
        return new FrameViewHolder(frameLayout);
    }

    public FrameViewHolder(@NonNull FrameLayout itemView) {
        super(itemView);
    }

    @NonNull
    public FrameLayout getContainer() {
        return (FrameLayout) itemView;
    }
}

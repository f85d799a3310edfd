/*
 * Holds a date row's two views, the check mark and the date text, passed in by a subclass and kept
 * in final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_choose_camp_date.
 */
public abstract class CampDateItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvDate;

    public CampDateItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCheck, TextView tvDate) {
        super(bindingComponent, root, localFieldCount);
        this.ivCheck = ivCheck;
        this.tvDate = tvDate;
    }
}

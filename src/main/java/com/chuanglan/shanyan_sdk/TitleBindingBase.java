/*
 * Names a row's extra icon, its two LinearLayouts and its name label as public final fields that a
 * subclass sets once through the protected constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;

/** The abstract binding that ItemCourseCatalogueBinding implements: the views it hands on, named after their ids. */
public abstract class TitleBindingBase extends ViewDataBinding {
    public final ImageView ivExtra;
    public final LinearLayout llSub;
    public final LinearLayout llTitle;
    public final TextView tvName;

    /**
     * llSub and llTitle share a type, so only their order in the call decides which view each
     * field holds.
     */
    protected TitleBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivExtra, LinearLayout llSub, LinearLayout llTitle, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivExtra = ivExtra;
        this.llSub = llSub;
        this.llTitle = llTitle;
        this.tvName = tvName;
    }
}

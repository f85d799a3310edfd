package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;

/** The abstract binding that ItemVideoCourseSignBinding implements: the views it hands on, named after their ids. */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final ImageView view0;
    public final ImageView view1;
    public final BLLinearLayout view2;
    public final TextView view3;
    public final TextView view4;
    public final TextView view5;
    public final TextView view6;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView view0, ImageView view1, BLLinearLayout view2, TextView view3, TextView view4, TextView view5, TextView view6) {
        super(bindingComponent, root, localFieldCount);
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }
}

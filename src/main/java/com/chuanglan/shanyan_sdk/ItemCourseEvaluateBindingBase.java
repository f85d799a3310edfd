package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

/** The abstract binding that ItemCourseEvaluateBinding implements: the views it hands on, named after their ids. */
public abstract class ItemCourseEvaluateBindingBase extends ViewDataBinding {
    public final BLTextView view0;

    protected ItemCourseEvaluateBindingBase(Object bindingComponent, View root, int localFieldCount, BLTextView view0) {
        super(bindingComponent, root, localFieldCount);
        this.view0 = view0;
    }
}

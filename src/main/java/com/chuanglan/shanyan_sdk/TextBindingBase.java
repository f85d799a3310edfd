/*
 * Names two views, a TextView and a BLTextView, as public final fields that a subclass sets once
 * through the protected constructor, after the base arguments go to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/** The abstract binding that DialogCircleConventionBinding implements: the views it hands on, named after their ids. */
public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView tvCircleConvention;
    public final BLTextView tvDimiss;

    /**
     * tvCircleConvention is the fourth argument and tvDimiss the fifth.
     */
    protected TextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvCircleConvention, BLTextView tvDimiss) {
        super(bindingComponent, root, localFieldCount);
        this.tvCircleConvention = tvCircleConvention;
        this.tvDimiss = tvDimiss;
    }
}

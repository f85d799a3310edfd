/*
 * Keeps the four views of a sign-in day item as final fields, each set once by the constructor.
 * Only the binding component, root and local field count go on to ViewDataBinding, so the subclass
 * must pass every view itself; a null view passes through unchecked.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;

/** The abstract binding that ItemExamSignBinding implements: the views it hands on, named after their ids. */
public abstract class ItemSignInBindingBase extends ViewDataBinding {
    public final ImageView ivStatus;
    public final BLLinearLayout llSign;
    public final TextView tvDay;
    public final TextView tvDiamondNum;

    protected ItemSignInBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivStatus, BLLinearLayout llSign, TextView tvDay, TextView tvDiamondNum) {
        super(bindingComponent, root, localFieldCount);
        this.ivStatus = ivStatus;
        this.llSign = llSign;
        this.tvDay = tvDay;
        this.tvDiamondNum = tvDiamondNum;
    }
}

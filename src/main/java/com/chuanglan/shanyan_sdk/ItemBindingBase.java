/*
 * Keeps seven views that a subclass passes in as public final fields, each set once in the
 * constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;

/** The abstract binding that ItemVideoCourseSignBinding implements: the views it hands on, named after their ids. */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final ImageView ivImg;
    public final ImageView ivImgRight;
    public final BLLinearLayout llBg;
    public final TextView tvDay;
    public final TextView tvDiamondNum;
    public final TextView tvMiddle;
    public final TextView tvVip;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivImg, ImageView ivImgRight, BLLinearLayout llBg, TextView tvDay, TextView tvDiamondNum, TextView tvMiddle, TextView tvVip) {
        // The parameters run in alphabetical order. ivImg and ivImgRight share ImageView, and the
        // four text fields share TextView, so an argument swapped within either group compiles and
        // binds the wrong view. llBg is typed BLLinearLayout.
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.ivImgRight = ivImgRight;
        this.llBg = llBg;
        this.tvDay = tvDay;
        this.tvDiamondNum = tvDiamondNum;
        this.tvMiddle = tvMiddle;
        this.tvVip = tvVip;
    }
}

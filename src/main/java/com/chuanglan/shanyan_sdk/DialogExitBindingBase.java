/*
 * Keeps the four views a subclass passes in as public final fields, set once in the constructor:
 * an ImageView, a TextView and two BLTextViews.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

/** The abstract binding that DialogHomeWorkExitBinding implements: the views it hands on, named after their ids. */
public abstract class DialogExitBindingBase extends ViewDataBinding {
    public final ImageView ivTop;
    public final TextView tvContent;
    public final BLTextView tvContinue;
    public final BLTextView tvExit;

    protected DialogExitBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivTop, TextView tvContent, BLTextView tvContinue, BLTextView tvExit) {
        // tvContinue and tvExit share the type BLTextView, so swapping those two arguments still
        // compiles and swaps the fields.
        super(bindingComponent, root, localFieldCount);
        this.ivTop = ivTop;
        this.tvContent = tvContent;
        this.tvContinue = tvContinue;
        this.tvExit = tvExit;
    }
}

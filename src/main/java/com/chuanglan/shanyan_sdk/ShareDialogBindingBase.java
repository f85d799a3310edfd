/*
 * Names five views of the share dialog as public final fields that a subclass sets once through
 * the protected constructor. The binding component, root view and local field count pass straight
 * to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

/** The abstract binding that ShareDialogBinding implements: the views it hands on, named after their ids. */
public abstract class ShareDialogBindingBase extends ViewDataBinding {
    public final FrameLayout flShare;
    public final ImageView ivClose;
    public final ImageView ivQrCode;
    public final ImageView ivShareQrCode;
    public final BLTextView tvSave;

    /**
     * The three ImageView arguments share a type, so only their order in the call decides which
     * field each view lands in.
     */
    protected ShareDialogBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout flShare, ImageView ivClose, ImageView ivQrCode, ImageView ivShareQrCode, BLTextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.flShare = flShare;
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
        this.ivShareQrCode = ivShareQrCode;
        this.tvSave = tvSave;
    }
}

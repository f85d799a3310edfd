package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of dialog_course_video_sign.
 */
public class b91 extends a91 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_sign_left, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_close, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_right, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.sv_content, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_btn, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_desc, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_rules, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_sign_rule_text, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_sign_title, 10);
    }

    public long mDirtyFlags;

    public b91(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    public b91(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (HorizontalScrollView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

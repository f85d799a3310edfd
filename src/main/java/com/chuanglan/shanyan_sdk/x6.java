/*
 * Maps the root and the views with ids fl_ad, iv_ad, iv_ad_click, iv_slogan and tv_skip into a
 * six-slot array and passes slots 1 to 5 to w6 in that order. Nothing is bound from data:
 * mDirtyFlags is its only state, set to 1 by invalidateAll and cleared by executeBindings under
 * the instance lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * activity_splash has no variables: executeBindings only clears the dirty flags.
 */
public class x6 extends w6 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 belongs to the root, which is why the ids run from 1 and mapBindings is asked
        // for 6 slots. A new id needs a new slot, a larger count and a matching cast.
        sViewsWithIds.put(R.id.fl_ad, 1);
        sViewsWithIds.put(R.id.iv_ad, 2);
        sViewsWithIds.put(R.id.iv_ad_click, 3);
        sViewsWithIds.put(R.id.iv_slogan, 4);
        sViewsWithIds.put(R.id.tv_skip, 5);
    }

    public long mDirtyFlags;

    public x6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public x6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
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
        // requestRebind asks the library to run executeBindings later, which clears the flag.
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

/*
 * Concrete binding for a row with an image, a play icon and two texts, built directly on
 * ViewDataBinding. It finds its four views by id through mapBindings and keeps them in public
 * final fields. It declares no variables, so the dirty-flag cycle only tracks whether a bind is
 * pending: the constructor's invalidateAll sets bit 1, requestRebind schedules executeBindings,
 * and that method clears the flag.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

public class il3 extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvLearnTimes;
    @NonNull
    public final TextView tvTitle;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array, and slot 0 gets no id here.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.tv_learn_time, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public long mDirtyFlags;

    public il3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slots 0 to 4, one more than the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public il3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivImg = (ImageView) bindings[1];
        this.ivPlay = (ImageView) bindings[2];
        this.tvLearnTimes = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        // Stores this binding on the root view so it can be found from the view later.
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
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings is just clearing the flag. The
        // lock pairs with the one in invalidateAll and hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

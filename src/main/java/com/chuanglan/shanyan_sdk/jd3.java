/*
 * Concrete binding for a pre-class item row: it finds six views by id and hands them to
 * ItemPreClassBinding, two of them as BLTextView. Its one piece of state, mDirtyFlags, is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings. Each of these works
 * under the binding's own lock, and requestRebind is called after the lock is released.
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

import com.noober.background.view.BLTextView;
import com.norretor.collegelive.R;

/**
 * item_pre_class has no variables: executeBindings only clears the dirty flags.
 */
public class jd3 extends ItemPreClassBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers are the indices the three-argument constructor reads, so the two must
        // change together.
        sViewsWithIds.put(R.id.iv_done, 1);
        sViewsWithIds.put(R.id.tv_go, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.v_right, 6);
    }

    public long mDirtyFlags;

    public jd3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 7 slots, slot 0 plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public jd3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3, tv_go and tv_index, must be BLTextView instances in the layout or the
        // casts fail, while slots 5 and 6 are passed as plain Views.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (BLTextView) bindings[2]
                , (BLTextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
        );
        setRootTag(root);
        // Sets the dirty bit so that one executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that executeBindings uses to clear the flag, so a clear on
            // another thread is seen.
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
        // Returns true for every id, and the value is not kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

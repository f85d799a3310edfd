/*
 * Finds the single image view of a list item layout and passes it to gb3. One dirty bit is set by
 * invalidateAll, which the constructor calls, and cleared by executeBindings, so each rebind cycle
 * runs once.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/** The impl of item_home_banner: the root at slot 0, the image at 1. */
public class hb3 extends gb3 {
    /**
     * Maps the image's id to slot 1 of the mapBindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_banner, 1);
    }

    private long mDirtyFlags;

    public hb3(DataBindingComponent bindingComponent, View view) {
        // The length 2 covers the root and the one image slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private hb3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot 1 view must be an ImageView. The root's tag is then cleared before setRootTag
        // records this binding on it.
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

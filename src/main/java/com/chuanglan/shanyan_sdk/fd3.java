/*
 * Finds the photo item's three views by id and passes them to ed3; with no variables, its bindings
 * pass only clears a single dirty flag. Creation marks the binding dirty and schedules a rebind,
 * and executeBindings lowers the flag. After that, hasPendingBindings reports false until
 * invalidateAll runs again.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLView;
import com.norretor.collegelive.view.round.RoundImageView;

/** The impl of item_practice_photo: the root at slot 0, the views with ids at 1 to 3. */
public class fd3 extends ed3 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_photo, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_delete, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.v_bg, 3);
    }

    private long mDirtyFlags;

    public fd3(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three ids in sViewsWithIds; there are no included layouts,
        // so null is passed for them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private fd3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RoundImageView) bindings[1], (LinearLayout) bindings[2], (BLView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, then setRootTag attaches this binding to the root
        // so the binding can be looked up from the view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

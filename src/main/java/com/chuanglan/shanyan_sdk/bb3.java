/*
 * Finds four text views of a live history row by id, passes them to the parent in slot order and
 * keeps one dirty bit for its own work. invalidateAll raises the bit and requests a rebind.
 * executeBindings lowers it without touching any view, and hasPendingBindings reports it; all
 * three use the binding's own lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_hands_on_live_history: the anchor, the course name, the history heading and the time range.
 */
public class bb3 extends HistoryPracticeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_anchor_name, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course_name, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_history_title, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time, 4);
    }

    public long mDirtyFlags;

    public bb3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root and slots 1 to 4 hold the anchor, course name, heading
        // and time texts in the order of the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public bb3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        setRootTag(root);
        // Leaves the bit raised so the first frame runs executeBindings once.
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
        // Reports any variable as taken without storing it.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a home dialog course row to ItemHomeDialogCourseBinding: its time bar, time texts, name
 * and join-live button. A single dirty flag tracks whether a rebind is pending, though no
 * variables feed the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

public class v93 extends ItemHomeDialogCourseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow this table's order, which differs from the parameter order of the
        // super constructor below.
        sViewsWithIds.put(R.id.fl_time_bar, 1);
        sViewsWithIds.put(R.id.ll_time_today, 2);
        sViewsWithIds.put(R.id.ll_time_normal, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_time_hour, 5);
        sViewsWithIds.put(R.id.tv_time_label, 6);
        sViewsWithIds.put(R.id.tv_time_minute, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.ll_join_live, 9);
        sViewsWithIds.put(R.id.iv_join_live, 10);
        sViewsWithIds.put(R.id.tv_join_live, 11);
    }

    public long mDirtyFlags;

    public v93(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexes 0 to 11, reach the highest id slot, 11, used for tv_join_live.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public v93(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order: join image 10 and join row
        // 9 come first, then the time bar and rows 1 to 3, join text 11, name 8, and time texts 4
        // to 7. Swapping two TextView slots would still compile but bind the wrong text.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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

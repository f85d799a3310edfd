/*
 * Binds an inflated LinearLayout row to six child views, with no binding expressions. The static
 * VIEW_IDS table gives each child id a slot in the bindings array. The constructor hands those
 * slots to the superclass fields. The dirty flag only tracks whether the empty executeBindings has
 * run since the last invalidateAll.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRewardRecordDataSingleBinding extends RewardRecordSingleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static SparseIntArray VIEW_IDS;
    static {
        // Children take slots 1 to 6 and the root slot 0, which is why mapBindings is asked for 7
        // slots; a failure here is logged and leaves the table incomplete.
        try {
            VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(com.norretor.collegelive.R.id.v_line, 1);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_day, 2);
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_sign, 3);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_reward, 4);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_time, 5);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_desc, 6);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
    @NonNull
    public LinearLayout rootLayout;

    public ItemRewardRecordDataSingleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts as all ones, so a new binding reports pending work until its first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it keeps hasPendingBindings true until
            // executeBindings clears it.
            this.dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public ItemRewardRecordDataSingleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, e.g. slot 3 (iv_sign) as ImageView
        // and slot 1 (v_line) as View. A view of another type throws here, before the try below.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        try {
            // Failures from here on are only logged, so rootLayout may stay null; otherwise the
            // root is tagged with this binding and marked dirty.
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }


}

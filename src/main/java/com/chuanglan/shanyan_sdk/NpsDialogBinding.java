/*
 * Concrete binding for a dialog layout whose two variables are click listeners. setVariable routes
 * variable ids 21 and 18 to the listener setters, and setClickListener marks bit 0x1 dirty and
 * requests a rebind. executeBindings applies the click listener to btnSubmit when bit 0x1 or the
 * full-rebind bit 0x4 is set. The dirty flags are only touched under the instance lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NpsDialogBinding extends NpsDialogBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                // Slots 2 to 8 come from ids. Slot 1 (btnSubmit) and slot 0 (the root) are not in
                // this map, and the constructor asks mapBindings for 9 slots.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.tv_nps_title, 2);
                sViewsWithIds.put(R.id.iv_icon, 3);
                sViewsWithIds.put(R.id.iv_close, 4);
                sViewsWithIds.put(R.id.tv_nps_desc, 5);
                sViewsWithIds.put(R.id.rv_nps_option, 6);
                sViewsWithIds.put(R.id.tv_min_score_desc, 7);
                sViewsWithIds.put(R.id.tv_max_score_desc, 8);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    // views
    @NonNull
    public BLLinearLayout rootLayout;

    // state
    public long mDirtyFlags;

    public NpsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public NpsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order: 1, 4, 3, 6, 8, 7, 5,
        // 2.
        super(bindingComponent, root, 0
                , (BLButton) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        try {
            try {
                mDirtyFlags = -1L;
                // Tags are cleared on btnSubmit and the root, the two views bound outside the id
                // map.
                this.btnSubmit.setTag(null);
                this.rootLayout = (BLLinearLayout) bindings[0];
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable localThrowable) {
            throw localThrowable;
        }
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
            // 0x4 is the full-rebind bit; the mask 0x5 in executeBindings tests it together with
            // the listener bit 0x1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // binding.
        if (21 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (18 == variableId) {
            setCancelClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancelClickListener(@Nullable View.OnClickListener Listener) {
        try {
            try {
                // Only stores the listener: no dirty bit is set and no rebind is requested, and
                // executeBindings reads no cancel listener.
                this.mCancelClickListener = Listener;
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Listener) {
        this.mClickListener = Listener;
        synchronized (this) {
            // Example: after construction the flags are 0x4. This OR makes them 0x5, and 0x5 & 0x5
            // is nonzero, so the next executeBindings sets the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during binding
            // marks a fresh bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // 0x1: click listener changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSubmit.setOnClickListener(clickListener);
        }
    }
}

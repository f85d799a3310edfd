/*
 * Data binding for a confirm dialog layout. The view-based constructor maps the layout's views
 * into a five-slot array, and the array constructor passes the agree, cancel, content and title
 * views to the parent binding and keeps the root layout itself. No variables or observable fields
 * are bound, so the single dirty flag only records whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogConfirmBinding extends DialogLoginAgreementBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id is paired with its slot in the bindings array; slot 0 is absent here and is
        // read as the root layout by the array constructor.
        try {
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.btn_agree, 3);
            sViewsWithIds.put(com.norretor.collegelive.R.id.btn_cancel, 4);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
    @NonNull
    public BLLinearLayout rootLayout;

    public DialogConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one more than the highest slot (4), so every index the array constructor
        // reads exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not index order: agree button (3), cancel
        // (4), content (2), title (1).
        super(bindingComponent, root, 0, (BLTextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        try {
            this.mDirtyFlags = -1L;
            this.rootLayout = (BLLinearLayout) bindings[0];
            // The root's layout tag is cleared and the root is then tagged with this binding;
            // invalidateAll afterwards sets the flag to 1 and schedules the first pass.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        final boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, executing only clears the flag, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}

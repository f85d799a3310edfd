/*
 * Data-binding class for a layout with a root linear layout and two marked child views, with no
 * variables. A static table maps the two child IDs to binding slots 1 and 2, and the first
 * constructor has mapBindings fill a three-slot array from the view tree. The second constructor
 * hands slots 1 and 2 to the superclass and keeps slot 0 as root. Binding state is only the
 * mDirtyFlags bit, set by invalidateAll and cleared by executeBindings.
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

public class DialogCircleConventionBinding extends TextBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        // The inner catch logs Exceptions and swallows them. Any other Throwable, including one
        // raised while logging, reaches the outer catch and is rethrown unchanged.
        try {
            try {
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_circle_convention, 1);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_dimiss, 2);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    // views
    @NonNull
    public BLLinearLayout root;

    public DialogCircleConventionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 covers the root plus the two IDs in sViewsWithIds; no included layouts
        // are declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogCircleConventionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (BLTextView) bindings[2]
            );
        try {
            try {
                // The -1 is overwritten by invalidateAll at the end of this block, which sets the
                // single dirty bit and requests the first rebind.
                this.mDirtyFlags = -1;
                this.root = (BLLinearLayout) bindings[0];
                this.root.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // No view is updated here; clearing the bit makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /**
     * An unchecked generic cast lets a checked Throwable be thrown without being declared. The
     * RuntimeException return type only allows callers to write throw rethrow(...); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
            throws T {
        throw (T)throwable;
    }
}

/*
 * Builds the main activity's binding. mapBindings walks the inflated root once and stores each
 * view whose id is listed in sViewsWithIds in that slot of a six-slot array; the second
 * constructor then casts slots 1 to 5 into ActivityMainBinding's fields. No variable exists, so
 * the dirty flag only tracks whether a rebind is owed.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * activity_main has no variables: executeBindings only clears the dirty flags.
 */
public class c6 extends ActivityMainBinding {

    /**
     * Id-to-slot table shared by every instance; slot 0 is kept for the root, so numbering starts
     * at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.pager_bottom_tab, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }

    public long mDirtyFlags;

    public c6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public c6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout. Changing a view's type there without
        // changing its cast here throws ClassCastException on inflation.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (PageNavigationView) bindings[4]
                , (View) bindings[5]
        );
        setRootTag(root);
        // Sets the single flag so the first pending rebind runs once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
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

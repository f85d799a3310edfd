/*
 * Binding built on kf2 for a layout with three id-tagged views plus one included layout,
 * item_title_layout, at slot 2. The static block builds both tables. The constructor casts the
 * slots for kf2 and registers H as a contained binding. From then on, invalidateAll,
 * hasPendingBindings and executeBindings act on H as well as on this binding's own dirty flag.
 * This binding has no variables, so its executeBindings clears the flag and then runs H's pending
 * bindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_pack_course_pay: maps the layout's views onto the fields of kf2.
 */
public class lf2 extends kf2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 5 slots are the root at 0, ll_pack_course at 1, the include at 2, and tv_pay and
        // tv_total_price at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"item_title_layout"},
                new int[] {2},
                new int[] {com.norretor.collegelive.R.layout.item_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_pack_course, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_pay, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_total_price, 4);
    }

    public long mDirtyFlags;

    public lf2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public lf2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 arrives already built as the included layout's binding and is cast to ee3. tv_pay
        // at slot 3 is passed as a plain View.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (ee3) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[4]
        );
        setContainedBinding(this.H);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in H also counts as pending for this binding.
        if (H.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        H.invalidateAll();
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
        executeBindingsOn(H);
    }
}

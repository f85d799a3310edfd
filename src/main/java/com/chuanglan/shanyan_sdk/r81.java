/*
 * Maps dialog_circle_convention's two views into q81 from a three-slot array, with the root at 0
 * and the ids at 1 and 2, and leaves every other binding hook empty or false.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.noober.background.view.BLTextView;
import com.norretor.collegelive.R;

/**
 * Binding of dialog_circle_convention: no variables, executeBindings has nothing to do.
 */
public class r81 extends q81 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slots must match the casts below: 1 is the TextView, 2 the BLTextView.
        sViewsWithIds.put(R.id.tv_circle_convention, 1);
        sViewsWithIds.put(R.id.tv_dimiss, 2);
    }

    public r81(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public r81(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (BLTextView) bindings[2]
        );
        // Tags the root so the binding can be found from the view later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never pending, so executePendingBindings returns at once.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

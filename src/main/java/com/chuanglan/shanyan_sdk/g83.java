/*
 * Finds the label list's RecyclerView and title by id and passes them to f83, leaving every
 * binding hook empty. The constructor never invalidates and hasPendingBindings always returns
 * false, so a rebind request finds nothing to run.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norretor.collegelive.R;

/**
 * Binding of item_circle_label_list: no variables, executeBindings has nothing to do.
 */
public class g83 extends f83 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public g83(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, rv_content at 1 and tv_title at 2, matching the casts in the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public g83(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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

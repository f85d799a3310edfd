/*
 * Connects a circle comment row's content, more and time texts to ud3's fields. The binding tracks
 * no flags, so invalidation and execution do nothing and it never reports pending work.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norretor.collegelive.R;

/**
 * Binding of item_social_circle_comment: no variables, executeBindings has nothing to do.
 */
public class vd3 extends ud3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot the second constructor reads: content at 1, the more text at 2,
        // tv_time_ip at 3.
        sViewsWithIds.put(R.id.tv_comment_content, 1);
        sViewsWithIds.put(R.id.tv_comment_more, 2);
        sViewsWithIds.put(R.id.tv_time_ip, 3);
    }

    public vd3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public vd3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding no local fields are observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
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
        // Returns false for every id, since the layout takes no variables.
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

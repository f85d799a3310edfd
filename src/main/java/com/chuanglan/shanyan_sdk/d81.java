/*
 * Finds the five views of the alpha settings dialog (an edit field, three radio buttons and a
 * text) and hands them to DialogAlphaSettingBinding2's constructor. Nothing is bound from data, so
 * the binding only tracks whether a rebind is owed: invalidateAll sets 0x1 and executeBindings
 * resets it to 0.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * dialog_alpha_setting has no variables: executeBindings only clears the dirty flags.
 */
public class d81 extends DialogAlphaSettingBinding2 {

    /**
     * One slot per id, starting at 1 because slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_channel, 1);
        sViewsWithIds.put(R.id.rb_alpha, 2);
        sViewsWithIds.put(R.id.rb_dev, 3);
        sViewsWithIds.put(R.id.rb_develop, 4);
        sViewsWithIds.put(R.id.tv_cur_server, 5);
    }

    public long mDirtyFlags;

    public d81(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five ids; the count and the table must grow together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public d81(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 are all RadioButtons, so swapping two ids above still inflates but hands
        // the wrong button to each field.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (TextView) bindings[5]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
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

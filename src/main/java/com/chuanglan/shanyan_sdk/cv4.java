/*
 * Shows an answer's message in a single TextView that is also the layout root, and gives that view
 * the click listener. Each setter stores its value, sets one dirty bit and requests a rebind;
 * executeBindings then applies only the parts whose bits are set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.data.AnswerItem;

/**
 * nps_option_item binds the answer's message to the text and the click listener to the root.
 */
public class cv4 extends AnswerItemBinding {

    public long mDirtyFlags;

    public cv4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: the root is the only view bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    public cv4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable AnswerItem data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x1 means the data changed.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // Bit 0x2 means the listener changed.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
            // 0x4 means everything. It lies inside both masks below, so assigning rather than
            // OR-ing loses nothing.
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
        // Returns false for every id, so the generic setVariable path never reaches setData or
        // setOnClick; callers must use those setters directly.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers a data change or a full invalidation. After only setData the flags are 0x1,
        // so the text updates while the 0x6 test fails and the listener stays; null data clears
        // the text.
        if ((dirtyFlags & 0x5L) != 0) {
            tvAnswer.setText(mData == null ? null : mData.getMessage());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            tvAnswer.setOnClickListener(mOnClick);
        }
    }
}

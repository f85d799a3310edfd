/*
 * Maps item_common's two text views and pushes three bound values into them through a dirty-flag
 * scheme. Each setter stores its value, sets its own bit (name 0x1, title 0x2, colour 0x4) and
 * requests a rebind. invalidateAll sets 0x8, which every mask in executeBindings includes, so a
 * full rebind writes all three. executeBindings takes and clears the flags under the lock, then
 * updates only the views whose bits were set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * Binding of item_common: writes the name, the state text and its colour on rebind.
 */
public class k83 extends SettingItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    /**
     * Guarded by this object's monitor. It is only OR-ed by setters, replaced by invalidateAll and
     * zeroed in executeBindings.
     */
    public long mDirtyFlags;

    public k83(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public k83(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        setRootTag(root);
        // Sets the all-dirty bit so the first pass writes the name, the title and the colour even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void setName(@Nullable String name) {
        mName = name;
        synchronized (this) {
            // OR keeps earlier pending bits, so setName then setTitle before a pass leaves 0x3 and
            // both views update.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTitleColor(int titleColor) {
        mTitleColor = titleColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // Assigns rather than ORs: any pending setter bits are covered by 0x8, which every
            // mask in executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that races with this
        // pass sets its bit again and gets its own rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the name bit 0x1 plus the full bit 0x8. After only setTitle the flags are 0x2,
        // and 0x2 & 0x9 is 0, so the name view is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            tvName.setText(mName);
        }
        // 0xa is the title bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            tvTitle.setText(mTitle);
        }
        // 0xc is the colour bit 0x4 plus 0x8. A colour of 0 is never applied, so after
        // setTitleColor(0) the text keeps whatever colour it already had.
        if ((dirtyFlags & 0xcL) != 0 && mTitleColor != 0) {
            tvTitle.setTextColor(mTitleColor);
        }
    }
}

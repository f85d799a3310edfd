/*
 * Binds the item layout's views that have ids to ec3's typed fields and keeps one dirty flag,
 * because the layout declares no variables or expressions. The first constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 14-slot array, with the root at slot 0 and
 * the thirteen views with ids at the slots set in sViewsWithIds. The second constructor casts
 * slots 1 to 13 in the order ec3's constructor takes them. invalidateAll raises the flag and asks
 * for a rebind, and executeBindings only lowers it, so once the scheduled pass runs,
 * hasPendingBindings returns false until invalidateAll is called again.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class fc3 extends ec3 {

    /**
     * Maps each view id to its slot in the bindings array; each slot number must match the cast in
     * the second constructor, or a view lands in the wrong field or the cast fails.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.cb_select, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_sign, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_h5, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_last_time_read, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.more_btn, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_comment_content, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_more, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_nickname, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_type, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.v_line, 13);
    }

    /**
     * Bit 0 set means a rebind is pending; every method here reads or writes it only inside
     * synchronized (this).
     */
    public long mDirtyFlags;

    public fc3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    public fc3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[13]
        );
        setRootTag(root);
        // Marks the new binding dirty so the first scheduled pass runs.
        invalidateAll();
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

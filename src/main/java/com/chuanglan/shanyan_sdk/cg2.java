/*
 * Builds the medal share screen's binding. mapBindings walks the inflated root once and stores
 * each view whose id is in sViewsWithIds at that slot of a fifteen-slot array; the second
 * constructor then casts slots 1 to 14 into bg2's fields in the same order. The layout has no
 * variables, so mDirtyFlags only marks whether a rebind is owed: invalidateAll sets 0x1 and
 * executeBindings resets it to 0 without touching a view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

public class cg2 extends bg2 {

    /**
     * Slot numbers run 1 to 14 in the order bg2's constructor takes its views; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_circle, 1);
        sViewsWithIds.put(R.id.iv_qr, 2);
        sViewsWithIds.put(R.id.iv_done, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_days, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ll_share, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.iv_medal, 12);
        sViewsWithIds.put(R.id.iv_title, 13);
        sViewsWithIds.put(R.id.rl_share, 14);
    }

    public long mDirtyFlags;

    public cg2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the root plus fourteen ids. A new id needs a put above, a larger count
        // here and a new argument below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    public cg2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 7, 10 and 14 are cast only to View, so their layout type can change without
        // breaking inflation. The others must stay ImageView or TextView.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (View) bindings[14]
        );
        setRootTag(root);
        // Leaves the flag set so the first pending rebind runs executeBindings once.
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
        // Reports every id as set while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

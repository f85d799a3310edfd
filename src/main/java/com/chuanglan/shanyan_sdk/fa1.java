/*
 * Binds the home all courses dialog, which has no variables. mapBindings fills 9 slots, the
 * constructor casts eight id'd views into the superclass, and the cycle tracks one bit:
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports it under the lock, and
 * executeBindings clears it. Because the constructor calls invalidateAll, a new binding reports
 * pending work until its first pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.norretor.collegelive.R;

/**
 * Binding of dialog_home_all_course (the home's all courses dialog): its title bar, course list
 * and reserve all button.
 */
public class fa1 extends DialogHomeAllCourseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 8, and slot 0 stays out of this map. The order here, not the layout
        // order, decides which cast each view meets.
        sViewsWithIds.put(R.id.btn_reserve_all, 1);
        sViewsWithIds.put(R.id.card_root, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.rv_course, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    public long mDirtyFlags;

    public fa1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public fa1(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the reserve button's styled text view and slot 2 a CardView. Any other
        // view type at a slot throws ClassCastException while the dialog is built.
        super(bindingComponent, root, 0
                , (BLTextView) bindings[1]
                , (CardView) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
        );
        setRootTag(root);
        // Leaves a fresh binding pending, so its first pass runs as soon as the scheduled rebind
        // happens.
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
        // Accepts any id and keeps nothing, so calls never fail and never alter the dialog's
        // views.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a join-class dialog. It finds five views by id and hands them to the ia1
 * base, and otherwise keeps only a dirty-flag cycle. invalidateAll sets bit 1 and schedules a
 * rebind, executeBindings clears the bit, and hasPendingBindings reports whether it is set. All
 * three use the binding's monitor, so the flag is read and written consistently across threads.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.view.round.RoundImageView;

import com.norretor.collegelive.R;

/**
 * dialog_join_class has no variables: executeBindings only clears the dirty flags.
 */
public class ja1 extends ia1 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers are the indices the three-argument constructor reads back, so the two
        // must change together.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_user_info, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    public long mDirtyFlags;

    public ja1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold slot 0 plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ja1(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to RoundImageView, so the iv_bg view in the layout must be of that class
        // or the cast fails.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RoundImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
        );
        setRootTag(root);
        // Marks the binding dirty right after construction so that executeBindings runs once on
        // the first frame.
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
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

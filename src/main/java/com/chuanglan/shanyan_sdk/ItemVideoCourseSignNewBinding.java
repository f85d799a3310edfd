/*
 * Binds an inflated RelativeLayout item to twelve child views, with no binding expressions.
 * VIEW_IDS gives each child id a slot from 1 to 12, and mapBindings fills a 13-slot array with the
 * root at slot 0. The constructor passes the slots to the superclass in that class's parameter
 * order, not slot order. The dirty flag only records whether the no-op executeBindings has run
 * since the last invalidateAll.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoCourseSignNewBinding extends VideoCourseSignItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static SparseIntArray VIEW_IDS;
    static {
        try {
            // Exceptions are logged, not rethrown, so a failed table build still lets the class
            // load.
            VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(com.norretor.collegelive.R.id.view_bottom, 1);
            VIEW_IDS.put(com.norretor.collegelive.R.id.ll_root, 2);
            VIEW_IDS.put(com.norretor.collegelive.R.id.rl_medal, 3);
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_medal, 4);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_medal, 5);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_sign_desc, 6);
            VIEW_IDS.put(com.norretor.collegelive.R.id.ll_sign, 7);
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_status, 8);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_diamond_num, 9);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_no_learn, 10);
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_learned, 11);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_day, 12);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
    @NonNull
    public RelativeLayout rootLayout;

    public ItemVideoCourseSignNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 is root slot 0 plus the twelve ids registered in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until the first executeBindings, because dirtyFlags starts at all ones.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 exists; requestRebind schedules the executeBindings that clears it.
            this.dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, though nothing is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public ItemVideoCourseSignNewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass signature: slot 11 (iv_learned) comes first and slot 1
        // (view_bottom) last. A layout view of the wrong type fails its cast before the try below.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLView) bindings[1]
            );
        try {
            // Errors while wiring the root are only logged, which can leave rootLayout null.
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }


}

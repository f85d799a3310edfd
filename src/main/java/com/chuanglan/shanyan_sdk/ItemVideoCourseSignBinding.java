/*
 * Data-binding class for a list item layout with two images, a background layout and four text
 * views, and no bound variables. The static table maps view ids to slots in the bindings array,
 * the first constructor fills that array from the view tree, and the second hands the slots to the
 * superclass. Its dirty flag only tracks a pending full rebind, which executeBindings clears
 * without updating any view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoCourseSignBinding extends ItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static SparseIntArray VIEW_IDS;
    static {
        // Each id maps to its slot in the array built by mapBindings, with slot 0 left for the
        // root. An exception here is only logged, so the table can end up partly filled.
        try {
            VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(com.norretor.collegelive.R.id.ll_bg, 1);
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_img, 2);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_middle, 3);
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_img_right, 4);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_diamond_num, 5);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_vip, 6);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_day, 7);
        }catch (Exception e){
            ExceptionLogger.log(e);
        }
    }
    @NonNull
    public LinearLayout mRoot;

    public ItemVideoCourseSignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at 0 plus the seven ids mapped above; the count must grow if
        // an id is added to the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    public ItemVideoCourseSignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each slot's view type in the layout; a mismatch throws
        // ClassCastException here, before the try block is reached.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (BLLinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        try {
            // All bits are set first, then invalidateAll overwrites the flags with 0x1.
            this.mDirtyFlags = -1L;
            this.mRoot = (LinearLayout) bindings[0];
            // Clearing the root's tag and then calling setRootTag marks the root view as belonging
            // to this binding.
            this.mRoot.setTag(null);
            setRootTag(root);
            invalidateAll();
        }catch (Exception e){
            ExceptionLogger.log(e);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

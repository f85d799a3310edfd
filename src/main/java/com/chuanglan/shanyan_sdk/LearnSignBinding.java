/*
 * Binds the learn-sign layout. A static table maps thirteen view IDs to slots 1 to 13 of a
 * 14-entry array whose slot 0 is the root RelativeLayout, and the constructor casts each slot to
 * its view type for the base class. No variables or observed fields exist, so rebinding amounts to
 * setting and clearing the dirty flags. Errors in static setup and construction go to
 * ExceptionLogger.log instead of being thrown.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LearnSignBinding extends LearnSignBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are indexes into the array mapBindings fills; 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(com.norretor.collegelive.R.id.view_bottom, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_root, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.rl_medal, 3);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_medal, 4);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_medal, 5);
            sViewsWithIds.put(com.norretor.collegelive.R.id.rl_vip, 6);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_vip, 7);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_sign, 8);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_status, 9);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_diamond_num, 10);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_no_learn, 11);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_learned, 12);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_day, 13);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * 0x1 means a rebind is pending; zero means none is.
     */
    public long mDirtyFlags;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public LearnSignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root plus thirteen mapped views; sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public LearnSignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type. For example, tv_diamond_num maps to 10, so
        // bindings[10] goes in as a TextView; a mismatch throws here, outside the try block.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (BLLinearLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (BLTextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (BLTextView) bindings[11]
                , (TextView) bindings[7]
                , (BLView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        try {
            // Overwritten by invalidateAll below, which leaves just 0x1.
            mDirtyFlags = -1;

            this.rootLayout.setTag(null);

            // Attaches this binding to the root view so it can be looked up from that view.
            setRootTag(root);
            // invalidate all
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * invalidateAll
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the bit set above.
        requestRebind();
    }

    /**
     * hasPendingBindings
     *
     * @return Boolean
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * setVariable
     *
     * @param variableId Int
     * @param variable   Object
     * @return Boolean
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    /**
     * onFieldChange
     *
     * @param localFieldId Int
     * @param object       Object
     * @param fieldId      Int
     * @return Boolean
     */
    @Override
    public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        // With no observed fields, nothing here marks the binding dirty.
        return false;
    }

    /**
     * executeBindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flags makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }

}

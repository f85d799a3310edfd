/*
 * Concrete binding for a dialog with date choices, status panels, insurance and agreement
 * checkboxes and a confirm button. The id map assigns 28 views to slots 1 to 28, mapBindings fills
 * a 29-slot array from the root, and the constructor hands the slots to the i81 base in that
 * base's parameter order. The binding's only state is the mDirtyFlags word: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the same lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * dialog_choose_camp_date has no variables: executeBindings only clears the dirty flags.
 */
public class j81 extends i81 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indices read in the three-argument constructor, so
        // renumbering one means changing both places.
        sViewsWithIds.put(R.id.csl_insurance_agreement, 1);
        sViewsWithIds.put(R.id.ll_agreement, 2);
        sViewsWithIds.put(R.id.ll_status_conflict, 3);
        sViewsWithIds.put(R.id.ll_status_normal, 4);
        sViewsWithIds.put(R.id.ll_status_selected, 5);
        sViewsWithIds.put(R.id.rb_first, 6);
        sViewsWithIds.put(R.id.rb_second, 7);
        sViewsWithIds.put(R.id.rl_insurance_agree, 8);
        sViewsWithIds.put(R.id.rl_insurance_agree_uncheck, 9);
        sViewsWithIds.put(R.id.tv_agree, 10);
        sViewsWithIds.put(R.id.fl_confirm, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
        sViewsWithIds.put(R.id.tv_err_msg, 13);
        sViewsWithIds.put(R.id.tv_insurance_agreement, 14);
        sViewsWithIds.put(R.id.tv_tip, 15);
        sViewsWithIds.put(R.id.tv_insurance_course, 16);
        sViewsWithIds.put(R.id.tv_tip_desc, 17);
        sViewsWithIds.put(R.id.tv_tip_time, 18);
        sViewsWithIds.put(R.id.cb_agree, 19);
        sViewsWithIds.put(R.id.cb_insurance, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
        sViewsWithIds.put(R.id.ll_status_tip, 22);
        sViewsWithIds.put(R.id.rv_date, 23);
        sViewsWithIds.put(R.id.ll_insurance, 24);
        sViewsWithIds.put(R.id.ll_date_list, 25);
        sViewsWithIds.put(R.id.iv_insurance_arrow, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
    }

    public long mDirtyFlags;

    public j81(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 29 leaves slot 0 free and still gives the last id, slot 28, a place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    public j81(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 4, 6, 7, 12, 15, 16 and 17 are each passed twice, so more than one base
        // field refers to the same view. Slot 7 comes before slot 6 at the start and after it
        // later on, so i81's parameter order alone decides which field gets which radio button.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (CompoundButton) bindings[7]
                , (CompoundButton) bindings[6]
                , (View) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (CompoundButton) bindings[19]
                , (CompoundButton) bindings[6]
                , (CompoundButton) bindings[7]
                , (CompoundButton) bindings[20]
                , (View) bindings[21]
                , (View) bindings[1]
                , (View) bindings[4]
                , (View) bindings[22]
                , (RecyclerView) bindings[23]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (View) bindings[24]
                , (View) bindings[3]
                , (View) bindings[25]
                , (View) bindings[26]
                , (View) bindings[27]
                , (TextView) bindings[15]
                , (TextView) bindings[28]
        );
        // Tags the root with this binding before invalidateAll requests the first bind.
        setRootTag(root);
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
        // Bit 1 is the only flag in use. It is set under the lock, and requestRebind is called
        // after the lock is released, so scheduling never holds the monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind, after which hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

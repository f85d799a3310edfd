/*
 * Builds the jl3 video binding from an array of root views. mapBindings walks all of the roots and
 * fills 19 slots, and the second constructor casts slots 1 to 18 into jl3's fields in order. Only
 * the first root is handed to ViewDataBinding as its root, while setRootTag receives the whole
 * array. There are no bound variables, so one dirty bit does all the bookkeeping: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.norretor.collegelive.view.SampleCoverVideo;
import com.norretor.collegelive.view.round.RoundImageView;

public class kl3 extends jl3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are positional. iv_2 in slot 1 becomes jl3's G and video_right in slot 18
        // becomes V0, so renumbering an entry needs the matching cast moved in the constructor.
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_2, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_3, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_duration, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.item_mission_2, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.item_mission_3, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.item_mission_1, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_left_duration, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title_2, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_more, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_right_duration, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title_3, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_duration, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title_1, 13);
        sViewsWithIds.put(com.norretor.collegelive.R.id.v_video_top, 14);
        sViewsWithIds.put(com.norretor.collegelive.R.id.v_video_bottom, 15);
        sViewsWithIds.put(com.norretor.collegelive.R.id.video, 16);
        sViewsWithIds.put(com.norretor.collegelive.R.id.video_left, 17);
        sViewsWithIds.put(com.norretor.collegelive.R.id.video_right, 18);
    }

    /**
     * Guarded by this object's monitor. A value of 1 means a pass is pending.
     */
    public long mDirtyFlags;

    public kl3(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Nineteen slots: the 18 id-mapped views plus slot 0. The null argument means no include
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    public kl3(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] is the view ViewDataBinding treats as the binding root, so the array must hold
        // at least one view.
        super(bindingComponent, root[0], 0
                , (RoundImageView) bindings[1]
                , (RoundImageView) bindings[2]
                , (BLLinearLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (BLTextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[14]
                , (View) bindings[15]
                , (SampleCoverVideo) bindings[16]
                , (SampleCoverVideo) bindings[17]
                , (SampleCoverVideo) bindings[18]
        );
        // Tags every root in the array, not only root[0], so each of them leads back to this
        // binding.
        setRootTag(root);
        // Leaves the single bit set, so the first pass runs and clears it.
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
            // Assigns 1 rather than OR-ing, because that bit is the only flag this binding uses.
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
        // Accepts any variable id while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout of twenty views and two included layouts onto oe2, and shows or hides O from the
 * value set through Y1. Y1 and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, updates O's visibility, then runs both included
 * bindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_invite_friend: the root holds the title bar (slot 2) above the error panel (slot 1).
 */
public class pe2 extends oe2 {

    /**
     * 23 is the slot count: the root in 0, the included layouts in 1 and 2, and the ids below in 3
     * to 22.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(23);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers both includes under the root (index 0). The array {2, 1} pairs each layout
        // name with the slot its binding is stored in, and the constructor's casts at those slots
        // must match.
        sIncludes.setIncludes(0, new String[]{"item_title_layout", "layout_error_status"}, new int[]{2, 1},
                new int[]{com.norretor.collegelive.R.layout.item_title_layout, com.norretor.collegelive.R.layout.layout_error_status});
        sViewsWithIds.put(com.norretor.collegelive.R.id.fl_extra, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_invite_finish, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_title_img, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_top, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_extra_reward, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.progress_bar, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rv, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.scrollView, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_expired_time, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_hundreds_digit, 13);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_invite_friend, 14);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_invite_num, 15);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_invite_title, 16);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_invited_num, 17);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_single_digits, 18);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_tens_digit, 19);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_vip_count, 20);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_vip_remaining, 21);
        sViewsWithIds.put(com.norretor.collegelive.R.id.vf_notice, 22);
    }

    /**
     * Bit 0x2 means mHasRecord changed and bit 0x4 means a full invalidation. executeBindings
     * tests both through the mask 0x6.
     */
    private long mDirtyFlags;

    public pe2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public pe2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (LayoutErrorStatusBinding) bindings[1]
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[8]
                , (SmartRefreshLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (NestedScrollView) bindings[11]
                , (ee3) bindings[2]
                , (TextView) bindings[12]
                , (TickerView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TickerView) bindings[18]
                , (TickerView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (ViewFlipper) bindings[22]
        );
        // K and Q are registered as contained bindings before invalidateAll, so the invalidations
        // it sends them route their rebind requests through this binding.
        setContainedBinding(K);
        setContainedBinding(Q);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value before marking 0x2, so the pass that requestRebind schedules reads it. For
     * example, Y1(true) leaves the flags at 0x2, and the next pass makes O VISIBLE.
     */
    @Override
    public void Y1(Boolean hasRecord) {
        this.mHasRecord = hasRecord;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, replacing any pending 0x2. The mask 0x6 still covers it, so the pass
            // reapplies O's visibility either way.
            mDirtyFlags = 0x4L;
        }
        K.invalidateAll();
        Q.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding keeps this binding pending too.
        return K.hasPendingBindings() || Q.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a Y1 call arriving mid-pass sets a fresh bit
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null mHasRecord into false, so an unset value makes O GONE rather
            // than throwing.
            O.setVisibility(safeUnbox(mHasRecord) ? View.VISIBLE : View.GONE);
        }
        // The included bindings run after this binding's own update on every pass, whatever bits
        // were set.
        executeBindingsOn(K);
        executeBindingsOn(Q);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

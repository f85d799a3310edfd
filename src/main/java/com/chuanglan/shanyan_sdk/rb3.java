/*
 * Maps the featured block's eleven views, found by id, from a 12-slot array into
 * LayoutHomeFeaturedBinding and runs a one-bit dirty cycle. invalidateAll sets the bit and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports it under the same lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.SampleCoverVideo;
import org.libpag.PAGImageView;

public class rb3 extends LayoutHomeFeaturedBinding {
    /**
     * Slot numbers drive the casts in the constructor; slot 0 is the root, so 11 ids need an array
     * of 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.featured_live_player, 1);
        sViewsWithIds.put(R.id.iv_featured_decor_cover, 2);
        sViewsWithIds.put(R.id.fl_featured_media, 3);
        sViewsWithIds.put(R.id.iv_featured_lecturer, 4);
        sViewsWithIds.put(R.id.iv_featured_play_pause, 5);
        sViewsWithIds.put(R.id.ll_featured_status, 6);
        sViewsWithIds.put(R.id.pag_featured_status_icon, 7);
        sViewsWithIds.put(R.id.tv_featured_title, 8);
        sViewsWithIds.put(R.id.tv_featured_signup, 9);
        sViewsWithIds.put(R.id.tv_featured_time, 10);
        sViewsWithIds.put(R.id.v_featured_media_click, 11);
    }

    /**
     * 0x1 pending, 0 clean; every access here is inside synchronized(this).
     */
    public long mDirtyFlags;

    public rb3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public rb3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in slot order 1 to 11; slots 2 and 3 are both cast to FrameLayout, so a
        // swap in the static block would compile and still misplace the views.
        super(bindingComponent, root, 0
                , (SampleCoverVideo) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (PAGImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[11]
        );
        setRootTag(root);
        // Starts dirty, so the first pending pass calls executeBindings.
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
        // The rebind request is made after the lock is released.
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
            // No variables exist, so resetting the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}

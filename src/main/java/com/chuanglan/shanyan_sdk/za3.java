/*
 * Maps the live row's seven id'd views and one included history card into a 9-slot array and
 * passes them to HandsOnLiveItemBinding in slot order. The included layout is inflated by
 * mapBindings itself, using sIncludes, and arrives as its own binding rather than a view. A single
 * dirty bit, guarded by the object's lock, tracks whether the first scheduled pass has run.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;

/**
 * Binding of item_hands_on_live: the live tag, the included history card, the live card and its button, the name, time, anchor and status.
 */
public class za3 extends HandsOnLiveItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine slots: root at 0, ids at 1 and 3 to 8, and the include at 2; slot 2 must stay free
        // of any id in the table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_live, 1);
        // Index 0 places the include directly under the root; the entry's binding is stored in
        // slot 2 and built from item_hands_on_live_history.
        sIncludes.setIncludes(0, new String[] {"item_hands_on_live_history"}, new int[] {2}, new int[] {com.norretor.collegelive.R.layout.item_hands_on_live_history});
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_live, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_btn, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_anchor, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_status, 8);
    }

    public long mDirtyFlags;

    public za3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public za3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to HistoryPracticeBinding, so the included layout must produce a binding
        // of that type; slots 3 and 4 must be BLLinearLayout views.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (HistoryPracticeBinding) bindings[2]
                , (BLLinearLayout) bindings[3]
                , (BLLinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        setRootTag(root);
        // Sets the bit and schedules the first pass, which touches no view.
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

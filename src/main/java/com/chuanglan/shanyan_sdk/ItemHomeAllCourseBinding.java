package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for one list item. It has no variables or bound expressions: it only maps views by slot
 * index and tracks a single dirty bit.
 */
public class ItemHomeAllCourseBinding extends ItemHomeAllCourseBinding2 {
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    
    static {
        try {
            // Each value is the view's slot in the bindings array. Slot 0 is the root and is never
            // in this map. Renumbering an id means changing the matching bindings[n] cast in the
            // constructor.
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_image, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 3);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_num, 4);
            sViewsWithIds.put(com.norretor.collegelive.R.id.fl_time_bar, 5);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_time_normal, 6);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time_label, 7);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time, 8);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_time_today, 9);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time_hour, 10);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time_minute, 11);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_join_live, 12);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_join_live, 13);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_join_live, 14);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_guide_click, 15);
        } catch (Exception e) { ExceptionLogger.log(e); }
    }

    public ItemHomeAllCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: index 0 for the root plus slots 1 to 15 from sViewsWithIds. The count must
        // stay above the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemHomeAllCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view type declared for that id in the layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.norretor.collegelive.view.round.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        try {
            // Starts fully dirty until invalidateAll narrows the flags to the single bit this
            // binding uses.
            this.mDirtyFlags = -1L;
            this.priceLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) { ExceptionLogger.log(e); }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent reset is not missed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling a rebind never runs while holding this monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no bound expressions, executing only clears the flags.
                this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }
}

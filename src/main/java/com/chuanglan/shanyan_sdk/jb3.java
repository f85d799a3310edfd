/*
 * Concrete binding for a featured-course card with no variables. mapBindings finds eleven views by
 * id, and the constructor passes them to FeaturedCourseItem, then tags the root and marks the
 * binding dirty. From then on, invalidateAll sets the single dirty bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, with all three sharing the
 * binding's monitor. Nothing in the layout is bound to data, so a rebind changes no view.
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

import com.norretor.collegelive.R;

public class jb3 extends FeaturedCourseItem {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 11 in this map are the indices read back in the three-argument constructor,
        // so the two must change together.
        sViewsWithIds.put(R.id.iv_guide_click, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_playing, 3);
        sViewsWithIds.put(R.id.ll_join_live, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_status, 6);
        sViewsWithIds.put(R.id.ll_root, 7);
        sViewsWithIds.put(R.id.tv_join_live, 8);
        sViewsWithIds.put(R.id.tv_course_name, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }

    public long mDirtyFlags;

    public jb3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 12 slots, covering slot 0 and the eleven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public jb3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The types must match the layout: slots 1 to 3 as ImageView, 4 to 7 as LinearLayout and 8
        // to 11 as TextView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        setRootTag(root);
        // Leaves one bind pending, which the first executeBindings clears.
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
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit under the lock is the entire bind, and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
}

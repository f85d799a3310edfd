/*
 * Maps the video course screen's twelve id'd views into a 13-slot array and hands them to
 * ActivityVideoCourseBinding. The layout has no variables, so the binding keeps only a single
 * dirty bit: set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * always under the object's lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.VideoPlayer;

/**
 * Binding of activity_video_course.
 */
public class z6 extends ActivityVideoCourseBinding {

    /**
     * Slot numbers follow the order of the ids in the table; slot 0 is the root, so the count
     * passed to mapBindings is 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_video, 1);
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.layout_portrait_bar, 3);
        sViewsWithIds.put(R.id.layout_load_failed, 4);
        sViewsWithIds.put(R.id.layout_failed_portrait, 5);
        sViewsWithIds.put(R.id.tv_retry_portrait, 6);
        sViewsWithIds.put(R.id.layout_switch_line_portrait, 7);
        sViewsWithIds.put(R.id.tv_switch_line_portrait, 8);
        sViewsWithIds.put(R.id.layout_failed_landscape, 9);
        sViewsWithIds.put(R.id.tv_retry_landscape, 10);
        sViewsWithIds.put(R.id.layout_switch_line_landscape, 11);
        sViewsWithIds.put(R.id.tv_switch_line_landscape, 12);
    }

    public long mDirtyFlags;

    public z6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public z6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in alphabetical order of the ids, not in slot order: the first is slot
        // 9 (layout_failed_landscape) and the last slot 2 (video_player). A slot renumbered in the
        // table must be renumbered here too, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
                , (View) bindings[9]
                , (View) bindings[5]
                , (View) bindings[4]
                , (View) bindings[3]
                , (View) bindings[11]
                , (View) bindings[7]
                , (View) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (VideoPlayer) bindings[2]
        );
        setRootTag(root);
        // Sets the flag and schedules the first pass; that pass changes no view, it only clears
        // the flag.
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a course-note item with no variables or observed fields. It maps three id'd
 * views plus slot 0 into a four-slot array and passes them to ItemNoteBinding. One dirty word is
 * kept only to report and clear pending work.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ItemCourseNoteBinding extends ItemNoteBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                // Each id maps to its slot in the array that mapBindings returns; slot 0 is not
                // listed here and is cast to LinearLayout in the constructor.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_course_note, 1);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time, 3);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public long dirtyFlags;

    /**
     * mapBindings walks root and fills a 4-element array, which is the highest slot index 3 plus
     * one.
     */
    public ItemCourseNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There are no expressions to evaluate, so a rebind only clears the dirty word.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Accepts any id and ignores the value, reporting it as handled.
     */
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    /**
     * Observes no fields, so every change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int i) {
        return false;
    }

    public ItemCourseNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        try {
            // All bits are set first; invalidateAll then resets the word to 1 and schedules a rebind.
            this.dirtyFlags = -1;

            // Clearing the tag on the root happens before setRootTag takes the root.
            this.container.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}

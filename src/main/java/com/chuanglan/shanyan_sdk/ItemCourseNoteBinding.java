package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Binding for the course note item with a single dirty bit and no variables.
 */
public class ItemCourseNoteBinding extends ItemNoteBinding {
    @Nullable
    public static final ViewDataBinding.i sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                sViewsWithIds = new SparseIntArray();
                // These values are the indices into bindings; index 0 is the root container.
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

    public ItemCourseNoteBinding(@Nullable xv0 bindingComponent, @NonNull View root) {
        // The array size 4 covers indices 0 through 3.
        this(bindingComponent, root, ViewDataBinding.r0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean j0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void m0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        O0();
    }

    @Override
    public void r() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean F1(int localFieldId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean t0(int localFieldId, Object variable, int i) {
        return false;
    }

    public ItemCourseNoteBinding(xv0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        try {
            // All bits are set first; m0 then resets the word to 1 and schedules a rebind.
            this.dirtyFlags = -1;

            // Clearing the tag on the root happens before e1 takes the root.
            this.container.setTag(null);
            e1(root);
            m0();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}

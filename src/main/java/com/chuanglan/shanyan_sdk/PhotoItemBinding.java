package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a photo item layout with three tagged views and no variables.
 */
public class PhotoItemBinding extends ItemPracticePhotoBinding {

    @Nullable
    public static final ViewDataBinding.i sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        try {
            // Slot numbers must match the casts in the array constructor below; note slot 3 is
            // passed before slot 2.
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_photo, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.v_bg, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_delete, 3);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root in slot 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.r0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Whether bindings are still pending.
    @Override
    public boolean j0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void m0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released so the rebind request does not run inside it.
        O0();
    }

    // This layout has no variables; every variable counts as set.
    @Override
    public boolean F1(int variableId, @Nullable Object variable) {
        return true;
    }

    // This layout observes no fields.
    @Override
    public boolean t0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void r() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public PhotoItemBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0
                , (RoundImageView) objects[1]
                , (LinearLayout) objects[3]
                , (BLView) objects[2]
        );
        // Every bit set marks all bindings pending until m0 or r.
        dirtyFlags = -1L;

        rootLayout = (RelativeLayout) objects[0];
        try {
            // The tag is cleared only after views were collected by tag.
            rootLayout.setTag(null);

            e1(root);
            // Comes last so the rebind happens once all fields are set.
            m0();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}

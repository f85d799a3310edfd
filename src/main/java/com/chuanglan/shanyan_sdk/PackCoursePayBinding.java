/*
 * Binds the pack-course pay layout, which includes the item_title_layout binding at slot 1 beside
 * three plain views. Dirty bit 0x2 marks a full invalidation and 0x1 a change reported by the
 * title binding. executeBindings takes and clears both under a lock, sets the title icon visible
 * only when 0x2 was set, then runs the title binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also call into the title binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PackCoursePayBinding extends PackCoursePayBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the included title layout at 1, and the three mapped views at
        // 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sViewsWithIds = new SparseIntArray();
        try {
            // The include sits inside the root (index 0), and its binding is stored at slot 1.
            sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1}, new int[]{com.norretor.collegelive.R.layout.item_title_layout});
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_pack_course, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_total_price, 3);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_pay, 4);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public long mDirtyFlags;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PackCoursePayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PackCoursePayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (ItemTitleLayoutBinding) bindings[1]
                , (BLTextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        try {
            mDirtyFlags = -1;

            this.rootLayout.setTag(null);
            // Links the title binding to this one, so a rebind request from it is forwarded here.
            setContainedBinding(titleLayout);

            setRootTag(root);
            // invalidate all
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * invalidateAll
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 alone, which executeBindings treats as the
            // full-rebind case.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its bindings rerun when executeBindingsOn reaches it.
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * hasPendingBindings
     *
     * @return Boolean
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the child keeps its own flags.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * setVariable
     *
     * @param variableId Int
     * @param variable   Object
     * @return Boolean
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    /**
     * onFieldChange
     *
     * @param localFieldId Int
     * @param object       Object
     * @param fieldId      Int
     * @return Boolean
     */
    @Override
    public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding; any other id yields false and marks nothing
                // dirty.
                return onChangeTitle((ItemTitleLayoutBinding) object, fieldId);
            default:
                break;
        }
        return false;
    }

    /**
     * onChangeTitle
     *
     * @param TitleLayout ItemTitleLayoutBinding
     * @param fieldId     Int
     * @return Boolean
     */
    public final boolean onChangeTitle(ItemTitleLayoutBinding TitleLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true so a rebind follows; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the lifecycle owner on to this binding and the included title binding.
     *
     * @param lifecycleOwner BindingLifecycleOwner
     */
    @Override
    public void setLifecycleOwner(@Nullable BindingLifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            titleLayout.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * executeBindings
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so flags set during the rest of this method are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // set once after invalidateAll
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleLayout.setIconVisible(true);
        }
        // Runs the title binding's pending bindings after this binding's own.
        executeBindingsOn(titleLayout);
    }

}

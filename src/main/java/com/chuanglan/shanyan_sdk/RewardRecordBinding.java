/*
 * Data binding for a layout with a RelativeLayout root, two included layouts and a RecyclerView.
 * Pending work is tracked in the dirtyFlags bitmask, always read and written under
 * synchronized(this). Bit 0x1 marks the error-status include as changed, 0x2 the title include,
 * and 0x4 a full invalidation. executeBindings takes and clears the flags, sets the title on 0x4,
 * then runs both included bindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class RewardRecordBinding extends FragmentRewardRecordBinding {

    @Nullable
    public static ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static SparseIntArray VIEW_ID_MAP;

    static {
        try {
            // Sized for four bound views: the root at index 0 holds the includes at indices 1 and
            // 2, and the RecyclerView id is mapped to slot 3.
            INCLUDES = new ViewDataBinding.IncludedLayouts(4);
            INCLUDES.setIncludes(0,
                    new String[]{"item_title_layout", "layout_error_status"},
                    new int[]{1, 2},
                    new int[]{com.norretor.collegelive.R.layout.item_title_layout,
                            com.norretor.collegelive.R.layout.layout_error_status});
            VIEW_ID_MAP = new SparseIntArray();
            VIEW_ID_MAP.put(com.norretor.collegelive.R.id.rv, 3);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @NonNull
    public RelativeLayout rootLayout;

    public long dirtyFlags;

    public RewardRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array whose indices must match the casts in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public RewardRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; ids 0 and 1 are the ones dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (LayoutErrorStatusBinding) bindings[2], (RecyclerView) bindings[3], (ItemTitleLayoutBinding) bindings[1]
        );
        // If any step throws, the rest is skipped and the exception is only logged.
        try {
            // All bits set so everything starts dirty; invalidateAll() below then sets it to 4.
            this.dirtyFlags = -1L;
            setContainedBinding(layoutErrorStatus);
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setContainedBinding(itemTitleLayout);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has work pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (itemTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending 0x1 or 0x2 bits are dropped in favour of a
            // full rebind.
            this.dirtyFlags = 4;
        }
        itemTitleLayout.invalidateAll();
        layoutErrorStatus.invalidateAll();
        // Schedules executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorStatus((LayoutErrorStatusBinding) object, fieldId);
            case 1:
                return onChangeTitleLayout((ItemTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeErrorStatus(LayoutErrorStatusBinding binding, int fieldId) {
        // Field id 0 means the whole included binding changed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Marks the error include changed; executeBindings() clears this bit but acts only on 0x4.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleLayout(ItemTitleLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Like 0x1, this bit makes hasPendingBindings true until executeBindings clears
                // it.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            itemTitleLayout.setLifecycleOwner(lifecycleOwner);
            layoutErrorStatus.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so any change that arrives during
        // execution sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4) != 0) {
            // The fixed title text is applied only on a full invalidation.
            this.itemTitleLayout.setTitleText("\u5956\u52b1\u8bb0\u5f55");
        }
        // Runs after the title is set so the included binding shows the new text in the same pass.
        ViewDataBinding.executeBindingsOn(this.itemTitleLayout);
        ViewDataBinding.executeBindingsOn(this.layoutErrorStatus);
    }
}

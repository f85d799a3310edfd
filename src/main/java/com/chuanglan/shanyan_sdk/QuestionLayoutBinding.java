/*
 * Data-binding class for a layout whose root holds an included title layout plus three views found
 * by id. The static tables tell mapBindings where each view goes in a five-slot array, and the
 * second constructor hands those slots to the FragmentExamBinding base. mDirtyFlags records
 * pending work, with bit 1 from title field changes and bit 2 from invalidateAll. Executing
 * bindings only clears the flags and delegates to the included title, because no view here is
 * bound to a variable.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class QuestionLayoutBinding extends FragmentExamBinding {

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                // Slot 0, the root, contains the included item_title_layout, whose binding is
                // stored in slot 1.
                sIncludes = new ViewDataBinding.IncludedLayouts(5);
                sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1}, new int[]{com.norretor.collegelive.R.layout.item_title_layout});
                sViewsWithIds = new SparseIntArray();
                // Slots 2 to 4 are plain views that mapBindings locates by these ids.
                sViewsWithIds.put(com.norretor.collegelive.R.id.scroll_view, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_question, 3);
                sViewsWithIds.put(com.norretor.collegelive.R.id.btn, 4);
            } catch (Exception e) {
                // Exceptions during table setup are logged rather than propagated, so the tables
                // may be left partly filled; the outer catch rethrows anything else unchanged.
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public long mDirtyFlags;

    public QuestionLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-element array from the two
        // static tables; the other constructor then casts each slot to its view type.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public QuestionLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single local field id, 0, that onFieldChange handles for the
        // included title.
        super(bindingComponent, root, 1
                , (BLTextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (ScrollView) bindings[2]
                , (ItemTitleLayoutBinding) bindings[1]
        );
        try {
            try {
                // -1 sets every bit until the invalidateAll call below replaces the value with 2.
                this.mDirtyFlags = -1L;
                this.llBottom.setTag(null);
                // Registers the included title as a contained binding, so its rebind requests are
                // routed through this binding.
                setContainedBinding(this.includedTitle);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has dirty bits or the included title reports
            // pending bindings; the title is checked outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2; executeBindings
            // reads neither bit.
            this.mDirtyFlags = 2L;
        }
        this.includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flags are cleared first, then the included title runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(this.includedTitle);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle((ItemTitleLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeItemTitle(ItemTitleLayoutBinding item, int fieldId) {
        // Only field id 0 from the title sets dirty bit 1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                super.setLifecycleOwner(lifecycleOwner);
                // Passes the same owner to the included title, so both bindings observe with one
                // lifecycle owner.
                this.includedTitle.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value, always reporting the variable as handled.
        return true;
    }
}

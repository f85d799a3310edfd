/*
 * Binds a layout that includes a title sub-layout plus five id-tagged views, and writes a fixed
 * string into that included title. The static block records the include at slot 1 and the other
 * ids at slots 2 to 6. The constructor casts the slots into the base class, marks the title
 * binding as contained and invalidates. Dirty bit 2 means the title text must be written, and bit
 * 1 means the included binding reported a change. executeBindings writes the title only for bit 2,
 * but it always lets the included binding run its own pending work.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ExerciseAnalysisBinding extends BaseExerciseAnalysisBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    public static SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @NonNull

    public LinearLayout rootLayout;

    static {

        // Seven slots in total; setIncludes puts the item_title_layout include, found under the
        // root view at index 0, into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);

        try {

            try {

                sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1}, new int[]{com.norretor.collegelive.R.layout.item_title_layout});

                sViewsWithIds = new SparseIntArray();

                sViewsWithIds.put(com.norretor.collegelive.R.id.rv, 2);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_next_step, 3);

                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_btn, 4);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_back, 5);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_receive, 6);

            } catch (Exception exception) {

                ExceptionLogger.log(exception);

            }

        } catch (Throwable throwable) {

            throw rethrow(throwable);

        }
    }

    public ExerciseAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Seven slots: the root, the included title binding and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0. A fieldId of 0 sets dirty bit 1 and returns
     * true; any other fieldId returns false and marks nothing.
     */
    public final boolean onChangeTitleLayout(ItemTitleLayoutBinding titleLayout, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.mDirtyFlags |= 1L;
            }

            return true;

        } else {

            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        try {

            try {

                super.setLifecycleOwner(lifecycleOwner);

                // The included title binding gets the same lifecycle owner, so its lifecycle-aware
                // bindings follow this one's.
                this.titleLayout.setLifecycleOwner(lifecycleOwner);

            } catch (Exception exception) {

                ExceptionLogger.log(exception);

            }

        } catch (Throwable throwable) {

            throw rethrow(throwable);

        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0L) {

                return true;
            }
        }

        // Pending if this binding's own flags are set, or otherwise if the included title binding
        // has work of its own.
        return this.titleLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns 2 instead of OR-ing it in, so the constructor's -1 and any earlier bit 1 are
            // replaced; the title is then rewritten on the next executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.titleLayout.invalidateAll();

        this.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // The flags are read and cleared under the lock, so a change that arrives during the
            // writes below sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {

            this.titleLayout.setTitle("作业解析");
        }

        // Runs whatever the flags are, so a change marked only by bit 1 still reaches the included
        // binding.
        executeBindingsOn(this.titleLayout);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public ExerciseAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // localFieldCount 1 reserves one observed field, matched by case 0 in onFieldChange; slot
        // 1 is cast to the included title binding.
        super(bindingComponent, root, 1, (LinearLayout) bindings[4], (RecyclerView) bindings[2], (ItemTitleLayoutBinding) bindings[1], (BLTextView) bindings[5], (TextView) bindings[3], (BLTextView) bindings[6]);

        try {

            try {

                this.mDirtyFlags = -1L;

                this.rootLayout = (LinearLayout) bindings[0];

                this.rootLayout.setTag(null);

                // Marks the title binding as contained in this one before invalidateAll below also
                // invalidates it.
                this.setContainedBinding(this.titleLayout);

                this.setRootTag(root);

                this.invalidateAll();

            } catch (Exception exception) {

                ExceptionLogger.log(exception);

            }

        } catch (Throwable throwable) {

            throw rethrow(throwable);

        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object data) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        switch (localFieldId) {

            case 0:

                return this.onChangeTitleLayout((ItemTitleLayoutBinding) obj, fieldId);

            default:

                return false;
        }
    }

}

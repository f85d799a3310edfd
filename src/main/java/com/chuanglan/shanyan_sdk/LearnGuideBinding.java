/*
 * Binds a screen layout with a RelativeLayout root, twelve id-tagged views and one included title
 * layout, and observes that included binding as local field 0. dirtyFlags uses bit 0x2 to ask for
 * the title text to be set and bit 0x1 to record a change reported by the title binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included binding as well, so both bindings are invalidated and rebound together.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.view.ResizableImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LearnGuideBinding extends BaseLearnGuideBinding {

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                // The array has 14 slots. Slot 0 is the root, which contains the include of
                // item_title_layout at slot 1, and the ids fill slots 2 to 13.
                sIncludes = new ViewDataBinding.IncludedLayouts(14);
                sIncludes.setIncludes(0, new String[]{"item_title_layout"},
                        new int[]{1}, new int[]{com.norretor.collegelive.R.layout.item_title_layout});
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.rl_foreword, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_image, 3);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_inspire_icon, 4);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_inspire, 5);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_continue, 6);
                sViewsWithIds.put(com.norretor.collegelive.R.id.rl_questions, 7);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_desc, 8);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_guide, 9);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_question, 10);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_answer, 11);
                sViewsWithIds.put(com.norretor.collegelive.R.id.rl_result, 12);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_to_learn, 13);
            } catch (Exception e) {
                // A failure is logged and the static tables may be left unset or partly filled;
                // non-Exception Throwables are rethrown.
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @NonNull
    public RelativeLayout rootLayout;

    public LearnGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = root + included title layout + 12 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LearnGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, because the included title binding is observed as field 0;
        // slot 1 is passed as ItemTitleLayoutBinding rather than as a View.
        super(bindingComponent, root, 1
                , (ResizableImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[2]
                , (BLRelativeLayout) bindings[7]
                , (RelativeLayout) bindings[12]
                , (ItemTitleLayoutBinding) bindings[1]
                , (BLTextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (BLTextView) bindings[13]
        );
        try {
            try {
                // Every bit starts set, and invalidateAll below overwrites the flag with 2.
                this.dirtyFlags = -1;
                this.rootLayout = (RelativeLayout) bindings[0];
                this.rootLayout.setTag(null);
                // Makes the title binding a child of this one, so its rebinds follow this
                // binding's.
                setContainedBinding(titleLayout);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts too, so callers wait for both bindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means the next executeBindings sets the title text. The included binding is
                // invalidated too, so it also rebinds.
                dirtyFlags = 2;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                super.setLifecycleOwner(lifecycleOwner);
                // Forwards the owner so the included layout observes with the same lifecycle.
                titleLayout.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((ItemTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 ORs in 0x1 and returns true so a rebind is requested; other field
     * ids are ignored.
     */
    public final boolean onTitleLayoutChanged(ItemTitleLayoutBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets the field again and is handled on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, so the title is set; after a title change
        // only 0x1 is set, so the title is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            titleLayout.setTitle("课前思考");
        }
        // Runs every pass, whatever bits were set, so pending work in the included binding is
        // always flushed.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
    // dirty flag: 0x1 the included title layout changed, 0x2 full rebind
    public long dirtyFlags;

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

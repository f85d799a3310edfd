/*
 * Binds a LinearLayout screen with an included item_title_layout binding at slot 1 and twelve
 * plain views. The include is held as workCard and registered as a contained binding. Its field
 * changes set dirty bit 0 through onFieldChange. Pending checks, invalidation, the lifecycle owner
 * and execution are forwarded to it. No expression reads the flags, so executing this binding only
 * means re-executing workCard.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LivePlayBinding extends HomeWorkFragmentBinding {
    @Nullable
    public static ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static SparseIntArray VIEW_IDS;
    static {
        try {
            // 14 slots: root 0, the title include at 1 under the root, and the twelve views
            // registered below at 2 to 13.
            INCLUDES = new ViewDataBinding.IncludedLayouts(14);
            INCLUDES.setIncludes(0, new String[] {"item_title_layout"},new int[] {1}, new int[] {com.norretor.collegelive.R.layout.item_title_layout});
            VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_no, 2);
            VIEW_IDS.put(com.norretor.collegelive.R.id.progress_bar, 3);
            VIEW_IDS.put(com.norretor.collegelive.R.id.ll_play, 4);
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_play, 5);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_play, 6);
            VIEW_IDS.put(com.norretor.collegelive.R.id.scroll_view, 7);
            VIEW_IDS.put(com.norretor.collegelive.R.id.ll_question, 8);
            VIEW_IDS.put(com.norretor.collegelive.R.id.btn, 9);
            VIEW_IDS.put(com.norretor.collegelive.R.id.rl_countdown, 10);
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_people, 11);
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_countdown_bg, 12);
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_no, 13);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
    @NonNull
    public LinearLayout rootLayout;

    public LivePlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 14 here must match the IncludedLayouts size and the highest slot in VIEW_IDS plus
        // one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, INCLUDES, VIEW_IDS));
    }

    public final boolean onChangeTitleLayout(ItemTitleLayoutBinding titleLayout, int fieldId) {
        // Only field id 0 from the child marks bit 0 and reports the change as handled; other ids
        // return false without touching flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                this.dirtyFlags |= 0b1L;
            }
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            // Exceptions from either call are logged and swallowed. Errors, or a failure inside
            // the logger, reach the outer catch and are rethrown unchanged.
            try {
                super.setLifecycleOwner(lifecycleOwner);
                workCard.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child makes this binding pending too, even with its own flags at 0.
        if (this.workCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 has no expression behind it here; it just keeps hasPendingBindings true until
            // the next execution.
            this.dirtyFlags = 0b10L;
        }
        this.workCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0: return onChangeTitleLayout((ItemTitleLayoutBinding) object, fieldId);
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        // Flags are dropped without being read, since no value in this layout depends on them;
        // only the child is executed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(workCard);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workCard
        flag 1 (0x2L): null
    flag mapping end*/
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The unchecked cast lets a checked Throwable pass through a method that declares none;
        // returning RuntimeException lets callers write throw rethrowUnchecked(e).
        throw (T) throwable;
    }
    public LivePlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 9 (btn) first, slot 1 as the
        // included ItemTitleLayoutBinding, slot 6 (tv_play) last. A mismatched view type throws
        // here, outside the try.
        super(bindingComponent, view, 1
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[7]
            , (ItemTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[6]
            );
        try {
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            // Registered before invalidateAll, which dereferences workCard to invalidate it too.
            setContainedBinding(this.workCard);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }


}

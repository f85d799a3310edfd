/*
 * Binds a LinearLayout item that includes an item_title_layout binding in slot 1, plus two plain
 * views. The include is held as thinkCard, and the constructor registers it as a contained
 * binding. Its changes set dirty bit 0 through onFieldChange. Pending checks, invalidation, the
 * lifecycle owner and execution are all forwarded to it. The only bound value is a fixed subtitle,
 * written to thinkCard when bit 1 is dirty.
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

public class LiveCourseItemBinding extends CourseBeforeThinkOldBinding {
    @Nullable
    public static ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static SparseIntArray VIEW_IDS;
    static {
        try {
            // Four slots: root 0, the title layout included under the root at 1, and the views at
            // 2 and 3.
            INCLUDES = new ViewDataBinding.IncludedLayouts(4);
            INCLUDES.setIncludes(0, new String[] {"item_title_layout"},new int[] {1}, new int[] {com.norretor.collegelive.R.layout.item_title_layout});
            VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(com.norretor.collegelive.R.id.iv_image, 2);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tv_to_learn, 3);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
    @NonNull
    public LinearLayout rootLayout;

    public LiveCourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    public final boolean onChangeTitleLayout(ItemTitleLayoutBinding titleLayout, int fieldId) {
        // Only field id 0 from the child marks bit 0; any other id is ignored and reported as
        // unhandled.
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
            // Inner failures are logged and swallowed. Anything else reaching the outer catch,
            // such as an Error or a failure inside the logger, is rethrown unchanged.
            try {
                super.setLifecycleOwner(lifecycleOwner);
                thinkCard.setLifecycleOwner(lifecycleOwner);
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
        // Pending work in the child counts as pending here too, even when this binding's own flags
        // are clear.
        if (this.thinkCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the subtitle flag, so the next pass rewrites the subtitle; the
            // child is invalidated separately.
            this.dirtyFlags = 0b10L;
        }
        this.thinkCard.invalidateAll();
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
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during execution
            // sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0b10L) != 0) {
                // Runs on the first pass, since flags start as all ones, and after invalidateAll.
                // A child-only change (bit 0) skips the text and just re-executes the child.
                this.thinkCard.setSubtitleText("课前思考");
            }
        ViewDataBinding.executeBindingsOn(thinkCard);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thinkCard
        flag 1 (0x2L): null
    flag mapping end*/
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The unchecked cast lets any Throwable, checked ones included, leave a method that
        // declares none; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(e).
        throw (T) throwable;
    }
    public LiveCourseItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 matches the single observed child at local field id 0 handled in onFieldChange; slot 1
        // holds the included layout's binding object, hence the ItemTitleLayoutBinding cast.
        super(bindingComponent, view, 1
            , (android.widget.ImageView) bindings[2]
            , (ItemTitleLayoutBinding) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        try {
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            // Registered before invalidateAll, which also invalidates thinkCard.
            setContainedBinding(this.thinkCard);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }


}

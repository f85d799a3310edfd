/*
 * Binds a 15-slot layout. The root view in slot 0 hosts the error-status include in slot 3, the
 * toolbar in slot 1 hosts the title include in slot 2, and views found by id fill slots 4 to 14.
 * mDirtyFlags, guarded by synchronized(this), collects bits from invalidateAll and the two change
 * callbacks. executeBindings takes and clears those bits; on bit 0x4 it sets the status image and
 * the title icon, visibility and color once, and it executes both child bindings on every pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.view.TouchListenerViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseDetailBinding2 extends CourseDetailBinding {

    /**
     * Filled in the static block with two entries, because the includes sit under different
     * parents: slot 0 and slot 1.
     */
    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 4 to 14.
     */
    @Nullable
    public static SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public RelativeLayout rootLayout;

    public CourseDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 must match IncludedLayouts(15) in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices here must match the static tables. The casts run inside the super call, outside
     * the try blocks, so a mismatch makes construction fail.
     */
    public CourseDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 lines up with local field ids 0 and 1, which onFieldChange handles.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[5]
                , (CoordinatorLayout) bindings[4]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[7]
                , (InviteHeaderView) bindings[3]
                , (LinearLayout) bindings[11]
                , (CollapsingToolbarLayout) bindings[6]
                , (MagicIndicator) bindings[8]
                , (ItemTitleLayoutBinding) bindings[2]
                , (Toolbar) bindings[1]
                , (BLTextView) bindings[13]
                , (TextView) bindings[12]
                , (BLTextView) bindings[14]
                , (TouchListenerViewPager) bindings[9]
        );
        try {
            try {
                // All bits stay set until invalidateAll below narrows them to 0x4L.
                this.mDirtyFlags = -1L;
                // Registers the included errorStatus binding as a child of this binding.
                setContainedBinding(this.errorStatus);
                this.rootLayout = (RelativeLayout) bindings[0];
                this.rootLayout.setTag(null);
                setContainedBinding(this.titleLayout);
                // The toolbar is not in sViewsWithIds, so mapBindings found it by tag, like the
                // root; both tags are cleared once mapped.
                this.toolbar.setTag(null);
                setRootTag(root);
                // Runs last, so the first pass performs the 0x4 setup in executeBindings.
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable undeclared) {
            // Only throwables the inner catch does not handle, such as Errors, reach this point
            // and are rethrown unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Overwrites the flags with 0x4 so the next pass redoes the fixed setup, then invalidates both
     * children and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.titleLayout.invalidateAll();
        this.errorStatus.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit, otherwise true if either child has pending work; the
     * checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner to the superclass and then to each child. The first exception is logged
     * and the remaining calls are skipped.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            this.titleLayout.setLifecycleOwner(lifecycleOwner);
            this.errorStatus.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Local id 0 goes to onChangeTitleLayout and 1 to onChangeErrorStatus. Other ids return false,
     * so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((InviteHeaderView) object, fieldId);
            case 1:
                return onChangeErrorStatus((ItemTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1, so flags 0x0 become 0x1. No setup in executeBindings depends on
     * this bit, but it makes hasPendingBindings report true.
     */
    public final boolean onChangeTitleLayout(InviteHeaderView object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets bit 0x2, so flags 0x1 become 0x3; other ids change nothing and return false.
     */
    public final boolean onChangeErrorStatus(ItemTitleLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives mid-pass is kept for
     * the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The setup runs only on a 0x4 pass. The drawable is resolved with the root view's context
        // each time the setup runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.errorStatus.setStatusImage(DrawableResolver.getDrawable(getRoot().getContext(), com.norretor.collegelive.R.drawable.icon_data_empty));
            // Icon resource 0, visible set to true and a fixed ARGB color literal go to the title
            // binding.
            this.titleLayout.setIconResId(0);
            this.titleLayout.setIconVisible(true);
            this.titleLayout.setTitleColorResId(0xFF000000);
        }
        // The children are executed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
        ViewDataBinding.executeBindingsOn(this.errorStatus);
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): errorStatus
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): null
    flag mapping end*/
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
         // Throws t unchanged through the erased generic cast, including checked exceptions.
         throw (T) t;
     }
    
    static {
        try {
            try {
                // 15 slots, matching the size given to mapBindings in the constructor.
                sIncludes = new ViewDataBinding.IncludedLayouts(15);
                // Index 0, the root view, hosts the error-status include at slot 3.
                sIncludes.setIncludes(0, new String[]{"layout_error_status"}, new int[]{3}, new int[]{com.norretor.collegelive.R.layout.layout_error_status});
                // Index 1, the toolbar, hosts the title include at slot 2.
                sIncludes.setIncludes(1, new String[]{"item_title_layout"}, new int[]{2}, new int[]{com.norretor.collegelive.R.layout.item_title_layout});
                sViewsWithIds = new SparseIntArray();
                // Views found by id take slots 4 to 14, and each slot matches a cast index in the
                // constructor.
                sViewsWithIds.put(com.norretor.collegelive.R.id.cl_root, 4);
                sViewsWithIds.put(com.norretor.collegelive.R.id.appbar, 5);
                sViewsWithIds.put(com.norretor.collegelive.R.id.main_collapsing, 6);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_banner, 7);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tabs, 8);
                sViewsWithIds.put(com.norretor.collegelive.R.id.view_pager, 9);
                sViewsWithIds.put(com.norretor.collegelive.R.id.fl_bottom, 10);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_kefu, 11);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course_name, 12);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_buy, 13);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_kefu, 14);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}

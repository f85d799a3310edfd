/*
 * Concrete binding for a tab page layout whose ten slots are gathered into an array by index.
 * Static tables name two included layouts and six views found by ID, and the constructor casts the
 * entries into the FragmentBaseTabBinding fields. A long bitmask tracks pending work:
 * invalidateAll sets bit 2, change callbacks from the two observed children set bits 0 and 1, and
 * executeBindings takes and clears the mask under the object lock. Each pass shows contentLayout's
 * bottom line when bit 2 was set, then runs the pending bindings of both child bindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.view.ControlledViewPager;
import com.norretor.collegelive.view.ResizableImageView;
import com.norretor.collegelive.view.StatusBarHeightView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabsViewPagerBinding extends FragmentBaseTabBinding {

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                // The array has ten slots. Slot 0 includes layout_error_status into slot 3, and
                // slot 1 includes item_title_layout into slot 2; the constructor reads slots 3 and
                // 2 for those entries.
                sIncludes = new ViewDataBinding.IncludedLayouts(10);
                sIncludes.setIncludes(
                        0,
                        new String[]{"layout_error_status"},
                        new int[]{3},
                        new int[]{com.norretor.collegelive.R.layout.layout_error_status});
                sIncludes.setIncludes(
                        1,
                        new String[]{"item_title_layout"},
                        new int[]{2},
                        new int[]{com.norretor.collegelive.R.layout.item_title_layout});
                // Slots 4 to 9 are plain views found by resource ID. Together with slots 0 to 3
                // they fill all ten entries of the array that mapBindings returns.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_bg, 4);
                sViewsWithIds.put(com.norretor.collegelive.R.id.status_bar_height_view, 5);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tabs, 6);
                sViewsWithIds.put(com.norretor.collegelive.R.id.view_divider, 7);
                sViewsWithIds.put(com.norretor.collegelive.R.id.view_pager, 8);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_to_post, 9);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    @NonNull
    public LinearLayout rootLayout;
    public long mDirtyFlags;

    public TabsViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using both tables and returns an Object[10] that the next
        // constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public TabsViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching cases 0 and 1 in onFieldChange.
        // Each cast must fit the type actually found in its slot.
        super(
                bindingComponent,
                root,
                2,
                (ResizableImageView) bindings[4],
                (ImageView) bindings[9],
                (InviteHeaderView) bindings[3],
                (RelativeLayout) bindings[0],
                (StatusBarHeightView) bindings[5],
                (MagicIndicator) bindings[6],
                (ItemTitleLayoutBinding) bindings[2],
                (View) bindings[7],
                (ControlledViewPager) bindings[8]);
        try {
            try {
                // -1L sets every bit, but invalidateAll at the end of this block replaces the mask
                // with bit 2 alone.
                mDirtyFlags = -1L;
                // Both child bindings are registered as contained in this one, so calls such as
                // setLifecycleOwner and executeBindings reach them through this parent.
                this.setContainedBinding(this.included);
                this.rootLayout = (LinearLayout) bindings[1];
                // Tags used to locate the views during mapping are cleared here.
                this.rootLayout.setTag(null);
                this.container.setTag(null);
                this.setContainedBinding(this.contentLayout);
                this.setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a mask of 0b011 becomes 0b100, the only bit
            // executeBindings tests. The children are then invalidated too.
            mDirtyFlags = 1L << 2;
        }
        this.contentLayout.invalidateAll();
        this.included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The mask is read under the same lock that the change callbacks and executeBindings
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                super.setLifecycleOwner(lifecycleOwner);
                this.contentLayout.setLifecycleOwner(lifecycleOwner);
                this.included.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the InviteHeaderView and field 1 is the title layout binding. Any other
        // id returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0:
                return onChangeErrorStatus((InviteHeaderView) object, fieldId);
            case 1:
                return onChangeTitleLayout((ItemTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorStatus(InviteHeaderView ErrorStatus, int fieldId) {
        // Only fieldId 0 marks the binding dirty. For example, a mask of 0b100 becomes 0b101, and
        // true is returned to signal a change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << 0;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(ItemTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a change arriving during execution sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 is bit 2, which comes from invalidateAll. Bits 0 and 1 trigger no setter here.
        if ((dirtyFlags & 0x4L) != 0) {
                this.contentLayout.setBottomLineVisible(true);
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.contentLayout);
        // Like contentLayout just above, the included binding runs its pending bindings on every
        // pass, whatever bits the snapshot held.
        ViewDataBinding.executeBindingsOn(this.included);
    }
}

/*
 * Concrete binding for an avatar and medal item layout that contains an included title layout. The
 * static block first fills two tables: the include in slot 1 and view ids for slots 2 to 8. The
 * constructor uses them to map nine view slots and hands the typed views to the base class. A full
 * rebind request sets bit 1 of mDirtyFlags, and a change reported by the included binding sets bit
 * 0. executeBindings takes and clears those flags, sets the title's icon and text only on a full
 * rebind, and then runs the included binding's own pending work.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAvatarMedalBinding extends ItemAvatarMedalBindingBase {


    @Nullable
    public static IncludedLayouts sIncludes;


    @Nullable
    public static SparseIntArray sViewsWithIds;
    
    // bit 0: included title binding changed, bit 1: full rebind requested
    public long mDirtyFlags;

    
    @NonNull
    public RelativeLayout mboundView0;

    public ItemAvatarMedalBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {

        // mapBindings fills a nine-slot array. Slot 0 is the root, slot 1 is the included title
        // binding, and slots 2 to 8 hold the views whose ids are listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));

    }

    public ItemAvatarMedalBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The objArr indexes follow the static tables, for example slot 4 is iv_avatar cast to
        // BLImageView. The 1 passed on is the local field count and matches the single field id 0
        // that onFieldChange accepts.
        super(dataBindingComponent, view, 1, (FrameLayout) objArr[2], (BLImageView) objArr[4], (ImageView) objArr[3],
                (BLLinearLayout) objArr[8], (LinearLayout) objArr[6], (ItemTitleLayoutBinding) objArr[1], (TextView) objArr[7], (TextView) objArr[5]);
        try {
            try {
                // Setting -1 marks every bit dirty, and invalidateAll below then replaces it with
                // the full-rebind bit alone.
                this.mDirtyFlags = -1;
                this.mboundView0 = (RelativeLayout) objArr[0];
                this.mboundView0.setTag(null);
                setContainedBinding(this.includeTitle);
                setRootTag(view);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                super.setLifecycleOwner(lifecycleOwner);
                // The included title binding does not inherit the owner from super, so it is given
                // the same owner explicitly.
                this.includeTitle.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only mDirtyFlags is read under the lock. The included binding is asked separately
        // because it tracks its own pending state.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so a pending bit 0 is dropped, since a full
            // rebind covers it. The include is then invalidated and a rebind is scheduled.
            this.mDirtyFlags = 2;
        }
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the included title binding. Changes for any other id are reported as not
        // handled.
        if (i != 0) {
            return false;
        }
        return onChangeItem((ItemTitleLayoutBinding) obj, i2);

    }

    public final boolean onChangeItem(ItemTitleLayoutBinding itemTitleLayoutBinding, int i) {
        // Only change id 0 marks bit 0. Other ids return false and leave the flags untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;

    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is reported as accepted, but the value is not stored or used.
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // For example, j = 2 sets the title and j = 1 skips it. In both cases the included
        // bindings still execute below.
        if ((j & 2) != 0) {
            this.includeTitle.setIconVisible(true);
            this.includeTitle.setTitleText("奖励记录");
        }
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // This block runs once before any instance is built, so mapBindings finds the tables
        // filled. If an Exception occurs it is logged, and the tables may stay null or partly
        // filled.
        try {
            try {
                sIncludes = new IncludedLayouts(9);
                sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1},
                        new int[]{com.norretor.collegelive.R.layout.item_title_layout});
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.fl_avatar, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_border_avatar, 3);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_avatar, 4);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 5);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_medal, 6);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_medal_num, 7);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 8);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}

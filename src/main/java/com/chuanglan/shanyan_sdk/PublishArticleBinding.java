/*
 * Data binding for an article publishing screen built on FragmentPostBinding, with one included
 * item_title_layout reached through the contained errorStatus binding. The static tables map
 * layout ids to slots in the array that mapBindings fills, and the second constructor casts those
 * slots into the parent's view fields. Two bits of mDirtyFlags drive rebinding: value 1 marks a
 * change reported by the included binding, and value 2 marks a full invalidation. A full
 * invalidation makes executeBindings set errorStatus's right button and texts. Lifecycle,
 * pending-check, invalidate and execute calls are forwarded to errorStatus as well.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PublishArticleBinding extends FragmentPostBinding {

    /**
     * Describes the single include: slot 1 of the 16-slot array receives the item_title_layout
     * binding found inside the root at slot 0.
     */
    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 2 to 15; slot 0 is the root and slot 1 the include.
     */
    @Nullable
    public static SparseIntArray sViewsWithIds;
    /**
     * Guarded by this object's lock. Bit value 1 means the included binding changed and 2 means a
     * full rebind. The value is -1 only until the constructor's invalidateAll.
     */
    public long mDirtyFlags;

    @NonNull
    public RelativeLayout rootView;

    static {
        // Fills both tables once, before any instance maps its views; the 16 here must equal the
        // count passed to mapBindings.
        try {
            try {
                ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
                sIncludes = includes;
                includes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1}, new int[]{R.layout.item_title_layout});
                SparseIntArray sparseIntArray = new SparseIntArray();
                sViewsWithIds = sparseIntArray;
                // Each value is the slot the view lands in; for example, the second constructor
                // reads et_title from slot 2 and iv_select_pic from slot 15.
                sparseIntArray.put(R.id.et_title, 2);
                sViewsWithIds.put(R.id.tv_title_count, 3);
                sViewsWithIds.put(R.id.v_top_line, 4);
                sViewsWithIds.put(R.id.sv_edit_content, 5);
                sViewsWithIds.put(R.id.et_content, 6);
                sViewsWithIds.put(R.id.ll_bottom, 7);
                sViewsWithIds.put(R.id.tv_count, 8);
                sViewsWithIds.put(R.id.v_line, 9);
                sViewsWithIds.put(R.id.ll_label, 10);
                sViewsWithIds.put(R.id.tv_label, 11);
                sViewsWithIds.put(R.id.v_bottom_line, 12);
                sViewsWithIds.put(R.id.ll_select_pic, 13);
                sViewsWithIds.put(R.id.iv_close_keyboard, 14);
                sViewsWithIds.put(R.id.iv_select_pic, 15);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * mapBindings walks the view tree once, using both tables to collect the views and the
     * included binding into a 16-slot array, which the other constructor unpacks.
     */
    public PublishArticleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Handles only change id 0. It sets dirty bit 1 and returns true, so a rebind is requested.
     * Any other id returns false.
     */
    public final boolean onChangeIncludedTitle(ItemTitleLayoutBinding itemTitleLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The owner is also handed to errorStatus, so its lifecycle-aware observers follow the same
     * owner.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                super.setLifecycleOwner(lifecycleOwner);
                this.errorStatus.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reports pending work if any dirty bit is set here or if errorStatus has its own pending
     * bindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all dirty bits with 2, the full-rebind bit, invalidates errorStatus too and
     * schedules executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.errorStatus.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the included binding; changes on any other field id are ignored.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeIncludedTitle((ItemTitleLayoutBinding) obj, i2);
    }

    /**
     * Stores nothing and reports every variable id as set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    /**
     * Reads and clears the flags under the lock, so changes arriving during binding set fresh bits
     * for the next pass. For example, after invalidateAll j is 2, so 2 & 2 is non-zero and the
     * title settings are applied. If only bit 1 is set, 1 & 2 is zero and only errorStatus is
     * executed.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            this.errorStatus.setShowRight(true);
            this.errorStatus.setRightText("发布");
            this.errorStatus.setTitle("撰写文章");
        }
        // Runs errorStatus's pending work after any settings above, so they take effect in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.errorStatus);
    }

    /**
     * The slot numbers here must stay in step with sViewsWithIds and sIncludes.
     */
    public PublishArticleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (EditText) objArr[6], (EditText) objArr[2], (ImageView) objArr[14], (ImageView) objArr[15], (LinearLayout) objArr[7], (LinearLayout) objArr[10], (LinearLayout) objArr[13], (ScrollView) objArr[5], (ItemTitleLayoutBinding) objArr[1], (TextView) objArr[8], (BLTextView) objArr[11], (TextView) objArr[3], (View) objArr[12], (View) objArr[9], (View) objArr[4]);
        try {
            try {
                // All bits stay set until invalidateAll below narrows the flags to 2.
                this.mDirtyFlags = -1L;
                RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
                this.rootView = relativeLayout;
                // Clears the tag mapBindings used to find the root view.
                relativeLayout.setTag(null);
                // Registers errorStatus as a contained binding of this one.
                setContainedBinding(this.errorStatus);
                // Stores this binding on the root view, so ViewDataBinding lookups on that view
                // find it later.
                setRootTag(view);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}

/*
 * Concrete data binding for a web page layout with a root linear layout and an included title
 * layout. The constructor resolves views into a nine-slot array through mapBindings, using the
 * INCLUDES and VIEW_IDS tables built in the static block, and hands them to the superclass.
 * mDirtyFlags records pending work: value 1 when the title binding reports a change, value 2 after
 * invalidateAll. executeBindings clears the flags under lock, blanks the subtitle after a full
 * invalidation and always executes the title binding. Lifecycle owner and invalidation are
 * forwarded to the title binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.view.ScrollListenerWebView;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class WebPageBinding extends ActivityWebviewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: index 0 is the root layout, 1 the included title binding, and 2 to 8 the
        // views listed in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The array indices match the static block: 1 title, 2 progress_bar, 3 webview, 4
        // ll_no_data, 5 iv_tips, 6 tv_tips, 7 tv_failed_url, 8 tv_refresh.
        super(bindingComponent, view, 1, (ImageView) objArr[5], (LinearLayout) objArr[4], (ProgressBar) objArr[2], (ItemTitleLayoutBinding) objArr[1], (TextView) objArr[7], (BLTextView) objArr[8], (TextView) objArr[6], (ScrollListenerWebView) objArr[3]);
        // This is overwritten by invalidateAll() below, which sets it to 2.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Any exception during setup is logged and swallowed, so construction can finish without
        // the root tag set or an invalidation queued.
        try {
            linearLayout.setTag(null);
            setContainedBinding(this.titleLayout);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Only field id 0 of the title binding marks this binding dirty; other ids return false as not
     * handled.
     */
    public final boolean onChangeTitleLayout(ItemTitleLayoutBinding titleLayout, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            this.titleLayout.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending value 1 is replaced by 2.
            this.mDirtyFlags = 2L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleLayout((ItemTitleLayoutBinding) object, fieldId);
    }

    /**
     * Ignores every variable id and value and always reports it as handled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Reading and resetting under the lock means changes made while bindings run set new bits
        // for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll(), so the subtitle is blanked after a full invalidation, not
        // after a title field change (bit 1).
        if ((j & 2) != 0) {
            this.titleLayout.setSubtitleText("");
        }
        // Runs on every pass regardless of which bits were set.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    static {
        // Nine matches the slot count given to mapBindings; slot 0, the root, includes
        // item_title_layout, which is bound into index 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1}, new int[]{com.norretor.collegelive.R.layout.item_title_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.norretor.collegelive.R.id.progress_bar, 2);
        VIEW_IDS.put(com.norretor.collegelive.R.id.webview, 3);
        VIEW_IDS.put(com.norretor.collegelive.R.id.ll_no_data, 4);
        VIEW_IDS.put(com.norretor.collegelive.R.id.iv_tips, 5);
        VIEW_IDS.put(com.norretor.collegelive.R.id.tv_tips, 6);
        VIEW_IDS.put(com.norretor.collegelive.R.id.tv_failed_url, 7);
        VIEW_IDS.put(com.norretor.collegelive.R.id.tv_refresh, 8);
    }
}

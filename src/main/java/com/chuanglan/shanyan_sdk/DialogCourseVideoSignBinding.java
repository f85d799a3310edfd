/*
 * Binds a dialog layout to one boolean variable: the static tables give each view with an id and
 * two included layouts fixed slots in a 16-entry array, which the constructors fill through
 * mapBindings and hand to the superclass. Setting the variable, a change in either included
 * binding, or invalidateAll sets bits in mDirtyFlags, and executeBindings consumes them to set
 * visibility and gravity on four views. The included bindings are invalidated, bound and given the
 * lifecycle owner along with this one.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class DialogCourseVideoSignBinding extends DialogCourseVideoSignBinding2 {
    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 1 and 2 come from the included bindings, 4 from setDataChanged and 8 from
     * invalidateAll; views change only when 4 or 8 is set.
     */
    public long mDirtyFlags;
    @NonNull
    public BLLinearLayout rootLayout;

    static {
        try {
            try {
                // Index 0 is the root, 6 and 7 hold the included layouts placed inside the view at
                // index 4, and 8 to 15 hold the id-only views; the other slots are found by their
                // binding tags.
                ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
                sIncludes = includes;
                includes.setIncludes(4, new String[]{"item_video_course_sign_new", "item_video_course_sign_last"}, new int[]{6, 7}, new int[]{R.layout.item_video_course_sign_new, R.layout.item_video_course_sign_last});
                SparseIntArray sparseIntArray = new SparseIntArray();
                sViewsWithIds = sparseIntArray;
                sparseIntArray.put(R.id.iv_close, 8);
                sparseIntArray.put(R.id.tv_desc, 9);
                sparseIntArray.put(R.id.tv_rules, 10);
                sparseIntArray.put(R.id.sv_content, 11);
                sparseIntArray.put(R.id.ll_content, 12);
                sparseIntArray.put(R.id.ll_right, 13);
                sparseIntArray.put(R.id.fl_content, 14);
                sparseIntArray.put(R.id.tv_btn, 15);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    public DialogCourseVideoSignBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    public DialogCourseVideoSignBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 counts the observed included bindings, which arrive as local ids 0 and 1 in
        // onFieldChange; each slot is cast to the type the superclass expects there, so moving a
        // view in the layout breaks these casts.
        super(dataBindingComponent, view, 2, (FlexboxLayout) objArr[14], (ImageView) objArr[1], (ImageView) objArr[8], (LearnSignBindingBase) objArr[7], (VideoCourseSignItemBinding) objArr[6], (LinearLayout) objArr[12], (LinearLayout) objArr[4], (LinearLayout) objArr[13], (LinearLayout) objArr[3], (HorizontalScrollView) objArr[11], (BLTextView) objArr[15], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[5], (TextView) objArr[2]);
        try {
            try {
                this.mDirtyFlags = -1L;
                this.leftIcon.setTag(null);
                // Links the included binding to this one so its rebind requests go through this
                // binding.
                setContainedBinding(this.signHeader);
                setContainedBinding(this.signFooter);
                this.timeLayout.setTag(null);
                this.actionLayout.setTag(null);
                BLLinearLayout root = (BLLinearLayout) objArr[0];
                this.rootLayout = root;
                root.setTag(null);
                this.statusView.setTag(null);
                this.actionView.setTag(null);
                setRootTag(view);
                // Replaces the -1 set above with bit 8, so the first pass updates every bound
                // view.
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    /**
     * Bit 2 marks a change to field 0 of the included binding; any other field id returns false,
     * meaning no rebind.
     */
    public final boolean onChangeItemLast(VideoCourseSignItemBinding videoCourseSignItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemNew(LearnSignBindingBase learnSignBindingBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int iconVisibility;
        int actionVisibility;
        int actionGravity;
        // Reading and clearing under one lock means a change that arrives during the update sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean changed = this.dataChanged;
        // Example: with dataChanged true, leftIcon and statusView get 0 (VISIBLE), actionLayout
        // gets 8 (GONE) and the gravity is 17 (Gravity.CENTER); false swaps the visibilities and
        // uses 8388611 (Gravity.START).
        if ((12 & dirtyFlags) != 0) {
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= changed ? 32L : 16L;
                dirtyFlags |= changed ? 128L : 64L;
                dirtyFlags |= changed ? 512L : 256L;
            }
            iconVisibility = changed ? 0 : 8;
            actionVisibility = changed ? 8 : 0;
            actionGravity = changed ? 17 : 8388611;
        } else {
            iconVisibility = 0;
            actionVisibility = 0;
            actionGravity = 0;
        }
        if ((12 & dirtyFlags) != 0) {
            this.leftIcon.setVisibility(iconVisibility);
            this.actionLayout.setVisibility(actionVisibility);
            this.statusView.setVisibility(iconVisibility);
            this.actionView.setGravity(actionGravity);
        }
        // The included bindings run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.signFooter);
        ViewDataBinding.executeBindingsOn(this.signHeader);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.signFooter.hasPendingBindings()) {
            return true;
        }
        return this.signHeader.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops bits 1, 2 and 4, but bit 8 alone still updates every view.
            this.mDirtyFlags = 8L;
        }
        this.signFooter.invalidateAll();
        this.signHeader.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Local id 0 goes to onChangeItemNew and 1 to onChangeItemLast; any other id reports no
        // change.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeItemLast((VideoCourseSignItemBinding) obj, fieldId);
        }
        return onChangeItemNew((LearnSignBindingBase) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                super.setLifecycleOwner(lifecycleOwner);
                this.signFooter.setLifecycleOwner(lifecycleOwner);
                this.signHeader.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    @Override // com.chuanglan.shanyan_sdk.DialogCourseVideoSignBinding2
    public void setDataChanged(boolean dataChanged) {
        // executeBindings reads dataChanged; bit 4 makes the next pass recompute the views, and
        // property 25 is announced before the rebind is requested.
        this.dataChanged = dataChanged;
        this.mDataChanged = dataChanged;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean handled;
        // Only id 25 is handled; the value is unboxed from Boolean, so null throws
        // NullPointerException.
        if (25 == i) {
            setDataChanged(((Boolean) obj).booleanValue());
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}

/*
 * Binds a layout of 28 view slots to typed fields. The static block places two included layouts in
 * slots 1 and 2 and views matched by id in slots 3 to 27. The two-argument constructor has
 * mapBindings fill that array, then the superclass receives the cast views. Both included bindings
 * are registered as children, so invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to them. mDirtyFlags, guarded by synchronized(this), collects bits from
 * invalidateAll and the two change callbacks; executeBindings takes and clears them and applies
 * the fixed subtitle only when bit 0x4 is set.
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

import com.norretor.calendar.CalendarView;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarLearningBinding extends CalendarLearningBaseBinding {

    /**
     * Filled once in the static block; it records that the root view in slot 0 hosts the two
     * included layouts in slots 1 and 2.
     */
    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots 3 to 27, so mapBindings can place each view it finds
     * by id.
     */
    @Nullable
    public static SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public RelativeLayout rootLayout;

    /**
     * Inflation path: mapBindings walks root and returns a 28-element array laid out by sIncludes
     * and sViewsWithIds, which the three-argument constructor then unpacks.
     */
    public CalendarLearningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot index here must match the static tables. The casts run inside the super call,
     * outside the try blocks, so a mismatched slot makes construction fail with ClassCastException
     * instead of being logged.
     */
    public CalendarLearningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 lines up with the two local field ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
                , (CalendarView) bindings[27]
                , (BLFrameLayout) bindings[5]
                , (BLImageView) bindings[6]
                , (BLButton) bindings[22]
                , (BLButton) bindings[25]
                , (RoundImageView) bindings[4]
                , (InviteHeaderView) bindings[2]
                , (View) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (BLLinearLayout) bindings[19]
                , (SelfAdapterModelScrollView) bindings[3]
                , (ItemTitleLayoutBinding) bindings[1]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[26]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (ImageView) bindings[21]
                , (TextView) bindings[7]
                , (BLTextView) bindings[20]
                , (TextView) bindings[9]
        );
        try {
            // An exception raised while wiring is logged, and construction continues with whatever
            // was set before the failure.
            try {
                // All bits stay set until invalidateAll below replaces the value with 0x4L.
                this.mDirtyFlags = -1L;
                // Registers the included errorStatus binding as a child of this binding.
                setContainedBinding(this.errorStatus);
                this.rootLayout = (RelativeLayout) bindings[0];
                // Slot 0 was found by its tag rather than by id, and the tag is cleared once the
                // view is mapped.
                this.rootLayout.setTag(null);
                setContainedBinding(this.titleLayout);
                // Tags root with this binding so the binding can be looked up from the view later.
                setRootTag(root);
                // Runs last, so the first executeBindings pass sees bit 0x4 and applies the
                // subtitle; it also invalidates both children.
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable undeclared) {
            // Only throwables that escape the inner catch reach this point, such as Errors or a
            // failure inside the logging call, and they are rethrown unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Overwrites rather than ORs the flags, so pending 0x1 or 0x2 bits give way to exactly 0x4;
     * the children are then invalidated and a rebind is requested.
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
     * Short-circuits in order: true if this binding has any dirty bit, otherwise true if either
     * child has pending work. The lock covers only this binding's own flags.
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
     * Accepts any variable id and value without storing them, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The superclass call comes first, then each child. An exception from any of the three calls
     * is logged and the calls after it are skipped.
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
     * Routes a change by local field id: 0 goes to onChangeTitleLayout and 1 to
     * onChangeErrorStatus. Any other id returns false, so no rebind is requested.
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
     * Only fieldId 0 sets bit 0x1 and returns true; for example, flags 0x4 become 0x5. Any other
     * field id leaves the flags unchanged.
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
     * Same rule with bit 0x2: after a fieldId 0 change, flags 0x1 become 0x3.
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
     * Snapshots and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 0x4, which invalidateAll sets, applies the subtitle. A pass with only 0x1 or
        // 0x2 set skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleLayout.setSubtitleText("学习打卡");
        }
        // The children are executed on every pass, whatever bits were set, which flushes their own
        // pending work.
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
         // Casts to the T the caller infers, which is erased at runtime. Any Throwable, checked or
         // not, is therefore thrown as is without a throws clause; the RuntimeException return
         // type only lets callers write throw rethrow(t).
         throw (T) t;
     }
    
    static {
        // Runs once at class load, before any constructor reads the two tables. An exception
        // logged here can leave a table null or partly filled.
        try {
            try {
                // 28 is the total slot count and must equal the size passed to mapBindings in the
                // constructor.
                sIncludes = new ViewDataBinding.IncludedLayouts(28);
                // Both includes hang off slot 0: item_title_layout fills slot 1 and
                // layout_error_status fills slot 2, each paired with its layout resource.
                sIncludes.setIncludes(0, new String[]{"item_title_layout", "layout_error_status"}
                        , new int[]{1, 2}
                        , new int[]{com.norretor.collegelive.R.layout.item_title_layout, com.norretor.collegelive.R.layout.layout_error_status});
                sViewsWithIds = new SparseIntArray();
                // The ids come from more than one module's R class. Each slot number matches a
                // cast index in the three-argument constructor; scrollView in slot 3 is one
                // example.
                sViewsWithIds.put(com.renrira.lib.R.id.scrollView, 3);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_img, 4);
                sViewsWithIds.put(com.norretor.collegelive.R.id.fl_avatar, 5);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_avatar, 6);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_name, 7);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_date, 8);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_slogan, 9);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_days, 10);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_days_desc, 11);
                sViewsWithIds.put(com.norretor.base.R.id.line, 12);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_A, 13);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_duration, 14);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_duration, 15);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_duration_unity, 16);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_duration_desc, 17);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_duration_desc_to, 18);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_share_circle, 19);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_share_friend, 20);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_learning_record, 21);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_calendar_left, 22);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_calendar_left_click, 23);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_calendar_date, 24);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_calendar_right, 25);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_calendar_right_click, 26);
                // Slot 27 is the highest index, which gives 28 slots counting from 0.
                sViewsWithIds.put(com.norretor.collegelive.R.id.calendarView, 27);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}

/*
 * Binds an order-confirmation layout with a RelativeLayout root, one included title binding and
 * twenty-five views located by id. The static tables shape the 27-slot array that mapBindings
 * fills, and the constructor casts each slot into a superclass field. A single dirty-flag word,
 * locked on this, holds bit 0x1 for title-child changes and bit 0x2 for a full invalidation.
 * executeBindings consumes the flags, sets the title text only when 0x2 is present, and then runs
 * the title child's pending bindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderConfirmBinding extends OrderConfirmLayoutBinding {

    @Nullable
    public static IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    @NonNull
    public RelativeLayout mRoot;
    public long mDirtyFlags;

    static {

        // Slot 0 is the root, slot 1 is the included title layout, and slots 2 to 26 are the
        // id-mapped views. The constructor's casts must use these same indices. Exceptions are
        // logged and not rethrown.
        try {
            // 层级 Includes
            sIncludes = new IncludedLayouts(27);
            sIncludes.setIncludes(0, new String[] {"item_title_layout"}, new int[] {1}, new int[] {R.layout.item_title_layout});
            // 视图 Views With IDs
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.ll_pack_info, 2);
            sViewsWithIds.put(R.id.rv, 3);
            sViewsWithIds.put(R.id.tv_total_discount_price, 4);
            sViewsWithIds.put(R.id.tv_total_discount_price_unit, 5);
            sViewsWithIds.put(R.id.cl_single_course, 6);
            sViewsWithIds.put(R.id.iv_cover, 7);
            sViewsWithIds.put(R.id.tv_title, 8);
            sViewsWithIds.put(R.id.tv_detail, 9);
            sViewsWithIds.put(R.id.tv_price, 10);
            sViewsWithIds.put(R.id.ll_class_date, 11);
            sViewsWithIds.put(R.id.tv_choose_date, 12);
            sViewsWithIds.put(R.id.tv_tip, 13);
            sViewsWithIds.put(R.id.ll_agreement, 14);
            sViewsWithIds.put(R.id.cb_agreement, 15);
            sViewsWithIds.put(R.id.tv_course_protocol, 16);
            sViewsWithIds.put(R.id.tv_agreement_title, 17);
            sViewsWithIds.put(R.id.ll_agreement_options, 18);
            sViewsWithIds.put(R.id.cb_option1, 19);
            sViewsWithIds.put(R.id.tv_option1, 20);
            sViewsWithIds.put(R.id.cb_option2, 21);
            sViewsWithIds.put(R.id.tv_option2, 22);
            sViewsWithIds.put(R.id.tv, 23);
            sViewsWithIds.put(R.id.ll_bottom, 24);
            sViewsWithIds.put(R.id.tv_bottom_price, 25);
            sViewsWithIds.put(R.id.tv_go_pay, 26);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public OrderConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces the 27-slot array that the three-argument constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public OrderConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local field ids, since onFieldChange handles only id 0, the title
        // child. The casts follow the superclass constructor's parameter order rather than slot
        // order, so for example slot 26 goes to the BLTextView parameter.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[15]
                , (CheckBox) bindings[19]
                , (CheckBox) bindings[21]
                , (ConstraintLayout) bindings[6]
                , (RoundImageView) bindings[7]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (ItemTitleLayoutBinding) bindings[1]
                , (TextView) bindings[23]
                , (TextView) bindings[17]
                , (TextView) bindings[25]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (BLTextView) bindings[26]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        try {
            // 变量 Variables
            this.mDirtyFlags = -1L;
            // 视图 Views
            this.mRoot = (RelativeLayout) bindings[0];
            this.mRoot.setTag(null);
            setContainedBinding(this.titleLayout);
            setRootTag(root);
            // Replaces the -1 starting flags with 0x2 and requests the first rebind, which sets
            // the title text.
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean setVariable(int varId, @Nullable Object var) {
        // Stores nothing and reports success for every id, so no variable affects what
        // executeBindings does.
        return true;
    }

    public final boolean onChangeTitleModel(ItemTitleLayoutBinding binding, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit does not trigger the title-text block, only the
        // child rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            // The title child gets the same owner as this binding. A failure in either call is
            // logged and swallowed.
            super.setLifecycleOwner(lifecycleOwner);
            titleLayout.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((ItemTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit set or if the title child reports pending
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so bits set during binding survive for
        // the next pass. After construction the snapshot is 0x2, so the title text is set once. A
        // later title change leaves only 0x1 and skips that assignment.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 字段 Field
        if ((dirtyFlags & 0x2L) != 0) {
            titleLayout.setTitleText("订单确认");
        }
        executeBindingsOn(titleLayout);
    }
}

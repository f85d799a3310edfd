/*
 * Concrete data binding for the invite page, extending InviteFriendBinding. A static table assigns
 * the layout's views and two included layouts to 25 slot indexes, and the constructor casts those
 * slots into the superclass fields and its own three views. Changes set bits in mDirtyFlags under
 * the object lock and request a rebind; executeBindings later reads and clears those bits. Bit 4
 * means invited changed, bit 8 means a full invalidation, and bits 1 and 2 come from local fields
 * 0 and 1.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.ResizableImageView;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InviteRewardBinding extends InviteFriendBinding {

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @NonNull
    public RelativeLayout layoutRoot;

    @NonNull
    public TextView tvRuleHint;

    @NonNull
    public BLView viewDivider;

    static {
        // If a step throws an Exception, it is logged and the remaining entries are not added,
        // leaving the tables partly filled; an Error is rethrown and fails initialisation of the
        // class.
        try {
            try {
                // 25 is the total slot count used by mapBindings; row 0 is the root, whose two
                // includes go to slots 4 and 5.
                sIncludes = new ViewDataBinding.IncludedLayouts(25);
                sIncludes.setIncludes(0, new String[]{"item_title_layout", "layout_error_status"}, new int[]{4, 5}, new int[]{R.layout.item_title_layout, R.layout.layout_error_status});
                // Views found by id take slots 6 to 24, while slots 0 to 3 are the tagged views
                // whose tags the constructor clears.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.renrira.lib.R.id.scrollView, 6);
                sViewsWithIds.put(R.id.iv_top, 7);
                sViewsWithIds.put(R.id.iv_title_img, 8);
                sViewsWithIds.put(R.id.fl_extra, 9);
                sViewsWithIds.put(R.id.tv_invite_title, 10);
                sViewsWithIds.put(R.id.ll_extra_reward, 11);
                sViewsWithIds.put(R.id.tv_invite_num, 12);
                sViewsWithIds.put(R.id.tv_vip_count, 13);
                sViewsWithIds.put(R.id.progress_bar, 14);
                sViewsWithIds.put(R.id.iv_invite_finish, 15);
                sViewsWithIds.put(R.id.tv_invited_num, 16);
                sViewsWithIds.put(R.id.tv_hundreds_digit, 17);
                sViewsWithIds.put(R.id.tv_tens_digit, 18);
                sViewsWithIds.put(R.id.tv_single_digits, 19);
                sViewsWithIds.put(R.id.tv_vip_remaining, 20);
                sViewsWithIds.put(R.id.tv_invite_friend, 21);
                sViewsWithIds.put(R.id.tv_expired_time, 22);
                sViewsWithIds.put(R.id.rv, 23);
                sViewsWithIds.put(R.id.vf_notice, 24);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public InviteRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 25-slot array that the second
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public InviteRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its superclass parameter type, so the layout must hold the matching
        // view at that index; 2 is the count of observed local fields, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2, (LinearLayout) bindings[9], (ImageView) bindings[15], (ResizableImageView) bindings[8], (ResizableImageView) bindings[7], (InviteHeaderView) bindings[5], (BLLinearLayout) bindings[11], (ProgressBar) bindings[14],
                (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[23], (SelfAdapterModelScrollView) bindings[6], (ItemTitleLayoutBinding) bindings[4], (TextView) bindings[22],
                (TickerView) bindings[17], (TextView) bindings[21], (TextView) bindings[12], (BLTextView) bindings[10], (TextView) bindings[16],
                (TickerView) bindings[19], (TickerView) bindings[18], (TextView) bindings[13], (TextView) bindings[20], (ViewFlipper) bindings[24]);
        try {
            try {
                // invalidateAll at the end replaces this value with 8, so the first
                // executeBindings takes the full-invalidation branches.
                this.mDirtyFlags = -1L;
                setContainedBinding(this.headerView);
                this.layoutRoot = (RelativeLayout) bindings[0];
                // Clearing the tag removes the binding marker that mapBindings used to find this
                // view.
                this.layoutRoot.setTag(null);
                this.tvRuleHint = (TextView) bindings[1];
                this.tvRuleHint.setTag(null);
                this.viewDivider = (BLView) bindings[2];
                this.viewDivider.setTag(null);
                this.refreshLayout.setTag(null);
                setContainedBinding(this.footerView);
                // Stores this binding on the root view, so a later bind call on that view can
                // return it.
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id used for invited, and setInvited passes the same id to
        // notifyPropertyChanged. Any other id returns false, and a non-Boolean value throws
        // ClassCastException.
        if (8 == variableId) {
            setInvited((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInvited(@Nullable Boolean Invited) {
        // Only the flag update is synchronized, and requestRebind schedules executeBindings rather
        // than running it at once.
        this.invited = Invited;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                super.setLifecycleOwner(lifecycleOwner);
                this.footerView.setLifecycleOwner(lifecycleOwner);
                this.headerView.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if either included binding has
        // pending bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by bit 8, which
            // executeBindings treats as a full rebind of the visibility and the footer texts.
            this.mDirtyFlags = 8;
        }
        this.footerView.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeVipInfo(InviteHeaderView headerView, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true; any other id returns false and marks
        // nothing. onChangeStatus does the same with bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatus(ItemTitleLayoutBinding status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewsGONE = 0;
        Boolean invited = this.invited;

        // 12 covers bits 4 and 8: invited changed or everything was invalidated. After
        // setInvited(true) the flags are 4, invitedValue is true, and the three views become
        // VISIBLE; with null, safeUnbox gives false and they become GONE.
        if ((dirtyFlags & 12L) != 0) {
            boolean invitedValue = ViewDataBinding.safeUnbox(invited);
            if ((dirtyFlags & 12L) != 0) {
                if (invitedValue) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // 已邀请时显示，否则隐藏
            viewsGONE = invitedValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 12L) != 0) {
            this.tvRuleHint.setVisibility(viewsGONE);
            this.viewDivider.setVisibility(viewsGONE);
            this.refreshLayout.setVisibility(viewsGONE);
        }
        // Only bit 8 sends the fixed title and subtitle to footerView, so they are written only
        // after invalidateAll.
        if ((dirtyFlags & 8L) != 0) {
            this.footerView.setTitleText("活动规则");
            this.footerView.setSubtitleText("赢无限星桥VIP");
        }
        // The included bindings run their own pending work on every pass, whatever bits were set
        // here.
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cast to InviteHeaderView and 1 to ItemTitleLayoutBinding; other ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVipInfo((InviteHeaderView) object, fieldId);
            case 1:
                return onChangeStatus((ItemTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The same unchecked rethrow as in the constructor: the erased cast lets any Throwable escape
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

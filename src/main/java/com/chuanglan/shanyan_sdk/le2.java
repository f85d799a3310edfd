/*
 * Binding built on FragmentHomeBinding for a layout with thirty id-tagged views plus one included
 * layout, layout_error_status. The static block builds the include table and the id-to-slot table.
 * The constructor scans the root into a 32-slot array, casts each slot for the superclass and
 * links the included binding to this one. This binding keeps its own mDirtyFlags. Bit 1 comes from
 * the included binding's field changes and bit 2 from invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the included binding as
 * well.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.norretor.collegelive.ui.main.home.module.HomeCircle;
import com.norretor.collegelive.ui.main.home.module.HomeCourse;
import com.norretor.collegelive.ui.main.home.module.HomeOrderCell;
import com.norretor.collegelive.ui.main.home.module.HomeRealStuff;
import com.norretor.collegelive.ui.main.home.module.HomeVideo;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import org.libpag.PAGImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class le2 extends FragmentHomeBinding {
    /**
     * Stays null if the static block throws before this assignment.
     */
    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the included binding reported field 0 changed. Bit 2 means invalidateAll ran.
     * Zero means nothing is pending in this binding itself.
     */
    public long mDirtyFlags;
    /**
     * The root FrameLayout taken from slot 0, assigned only in the second constructor.
     */
    @NonNull
    public FrameLayout mRoot;

    static {
        try {
            // 32 is the number of bound views. Index 0 is the root, 1 is the included error-status
            // layout, and 2 to 31 are the ids below. It must match the count passed to
            // mapBindings.
            ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(32);
            sIncludes = includedLayouts;
            // the error status layout is included into the root at view index 1
            includedLayouts.setIncludes(0, new String[]{"layout_error_status"}, new int[]{1}, new int[]{R.layout.layout_error_status});
            SparseIntArray viewsWithIds = new SparseIntArray();
            sViewsWithIds = viewsWithIds;
            // Each index must match the slot the second constructor casts. For example,
            // refreshLayout at 2 is read as a SmartRefreshLayout from bindings[2].
            viewsWithIds.put(R.id.refreshLayout, 2);
            sViewsWithIds.put(R.id.sv_root, 3);
            sViewsWithIds.put(R.id.top_banner, 4);
            sViewsWithIds.put(R.id.iv_top, 5);
            sViewsWithIds.put(R.id.ll_hello, 6);
            sViewsWithIds.put(R.id.tv_hello, 7);
            sViewsWithIds.put(R.id.pagView, 8);
            sViewsWithIds.put(R.id.ll_king_kong_district, 9);
            sViewsWithIds.put(R.id.rv_district, 10);
            sViewsWithIds.put(R.id.rl_indicator, 11);
            sViewsWithIds.put(R.id.indicator_line, 12);
            sViewsWithIds.put(R.id.home_order_cell, 13);
            sViewsWithIds.put(R.id.home_course, 14);
            sViewsWithIds.put(R.id.ll_banner, 15);
            sViewsWithIds.put(R.id.banner, 16);
            sViewsWithIds.put(R.id.home_circle, 17);
            sViewsWithIds.put(R.id.home_video, 18);
            sViewsWithIds.put(R.id.home_real_stuff, 19);
            sViewsWithIds.put(R.id.ll_other, 20);
            sViewsWithIds.put(R.id.tv_other_title, 21);
            sViewsWithIds.put(R.id.banner_other, 22);
            sViewsWithIds.put(R.id.rl_other_indicator, 23);
            sViewsWithIds.put(R.id.other_indicator_line, 24);
            sViewsWithIds.put(R.id.ll_receive_vip, 25);
            sViewsWithIds.put(R.id.tv_receive_vip_pre, 26);
            sViewsWithIds.put(R.id.tv_receive_vip_sub, 27);
            sViewsWithIds.put(R.id.tv_receive_vip, 28);
            sViewsWithIds.put(R.id.fl_float, 29);
            sViewsWithIds.put(R.id.iv_float, 30);
            sViewsWithIds.put(R.id.v_close_float, 31);
        } catch (Exception e) {
            // Any exception is logged and swallowed, so class loading continues with whatever
            // entries were added before the failure.
            ExceptionLogger.log(e);
        }
    }

    public le2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Passing the include table makes mapBindings put the included layout's binding in slot 1
        // rather than a raw view, which is why the next constructor casts it to
        // LayoutErrorStatusBinding.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    public le2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[16] comes first and bindings[22] second. The 1 reserves one local field, id 0,
        // the only id onFieldChange accepts.
        super(dataBindingComponent, view, 1, (BannerViewPager) bindings[16], (BannerViewPager) bindings[22], (FrameLayout) bindings[29], (HomeCircle) bindings[17], (HomeCourse) bindings[14], (HomeOrderCell) bindings[13], (HomeRealStuff) bindings[19], (HomeVideo) bindings[18], (BLView) bindings[12], (ImageView) bindings[30], (ImageView) bindings[5], (LayoutErrorStatusBinding) bindings[1], (LinearLayout) bindings[15], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (BLLinearLayout) bindings[20], (LinearLayout) bindings[25], (BLView) bindings[24], (PAGImageView) bindings[8], (SmartRefreshLayout) bindings[2], (BLRelativeLayout) bindings[11], (BLRelativeLayout) bindings[23], (RecyclerView) bindings[10], (SelfAdapterModelScrollView) bindings[3], (BannerViewPager) bindings[4], (TextView) bindings[7], (TextView) bindings[21], (BLTextView) bindings[28], (TextView) bindings[26], (TextView) bindings[27], (ImageView) bindings[31]);
        try {
            // All bits start dirty. invalidateAll below then replaces the value with 2.
            this.mDirtyFlags = -1;
            // Links the included binding to this one, so its rebind requests go through this
            // binding.
            setContainedBinding(this.layoutErrorStatus);
            // Slot 0 holds the root FrameLayout. Its tag is cleared before setRootTag ties the
            // view to this binding.
            this.mRoot = (FrameLayout) bindings[0];
            this.mRoot.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 from onSourceFieldChange is
            // replaced by bit 2.
            this.mDirtyFlags = 2;
        }
        // The included layout is invalidated too, so its bindings rerun together with this one.
        this.layoutErrorStatus.invalidateAll();
        // Schedules executeBindings, which then clears the flags and runs the included binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are read under the lock, while the included binding is checked after
            // the lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (this.layoutErrorStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            // Passes the same owner on, so the included binding's observers follow the same
            // lifecycle.
            this.layoutErrorStatus.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error-status binding, is observed. Other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        // The cast relies on local field 0 only ever holding the included error-status binding.
        return onSourceFieldChange((LayoutErrorStatusBinding) object, fieldId);
    }

    /**
     * Returning true lets the data binding library schedule a rebind. Bit 1 only records why the
     * rebind is pending.
     */
    public final boolean onSourceFieldChange(LayoutErrorStatusBinding inviteHeaderView, int fieldId) {
        // Only fieldId 0 sets dirty bit 1 and returns true. Other field changes are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id but stores nothing, since this class has no variable fields.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags clear before the included layout executes. This binding updates no views
            // of its own.
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, whether or not this binding's own
        // flags had any bits set.
        ViewDataBinding.executeBindingsOn(this.layoutErrorStatus);
    }
}

/*
 * Binds a layout of eleven views whose slot 0 is a SmartRefreshLayout and which includes a title
 * bar binding at slot 2. The static tables map layout ids to slots in the bindings array, the
 * constructor casts those slots into the parent's fields, and a dirty-flag word drives
 * executeBindings. Bit 0x2 is set by invalidateAll and applies fixed title bar settings once. Bit
 * 0x1 is set when the included title binding reports a change. Every executeBindings pass also
 * runs the title bar's own pending bindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.CourseEvaluateLayout;
import com.norretor.collegelive.view.GradationScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseEvaluateBinding extends FragmentChapterDetailBinding  {

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    @NonNull
    public LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        try {
            try {
                // Eleven slots in total; the include named item_title_layout sits inside the view
                // at slot 1 and fills slot 2 with its binding.
                sIncludes = new ViewDataBinding.IncludedLayouts(11);
                sIncludes.setIncludes(
                        1
                        , new String[]{"item_title_layout"}
                        , new int[]{2}
                        , new int[]{R.layout.item_title_layout});
                // Views found by id land in slots 3 to 10, and the constructor's casts rely on
                // these exact indices, so both must change together.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.iv_top, 3);
                sViewsWithIds.put(R.id.sv_root, 4);
                sViewsWithIds.put(R.id.tv_title, 5);
                sViewsWithIds.put(R.id.tv_status, 6);
                sViewsWithIds.put(R.id.tv_done_num, 7);
                sViewsWithIds.put(R.id.rv_content, 8);
                sViewsWithIds.put(R.id.evaluate, 9);
                sViewsWithIds.put(R.id.iv_choose_fund, 10);
            } catch (Exception e) {
                // A failure here is only logged, which leaves the tables partly filled.
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }


    public CourseEvaluateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the eleven-slot array described by the
        // static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CourseEvaluateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included titleBar is the single observed field, which
        // matches local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (CourseEvaluateLayout) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[3]
                , (SmartRefreshLayout) bindings[0]
                , (RecyclerView) bindings[8]
                , (GradationScrollView) bindings[4]
                , (ItemTitleLayoutBinding) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        try {
            try {
                // This value is overwritten right away by invalidateAll below, which leaves only
                // bit 0x2 set.
                this.mDirtyFlags = -1L;
                this.rootLayout = (LinearLayout) bindings[1];
                this.rootLayout.setTag(null);
                this.refreshLayout.setTag(null);
                setContainedBinding(this.titleBar);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; that is enough
                // because executeBindings always runs the title bar's bindings.
                mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding's flags or the included title bar still
            // have work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((ItemTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(ItemTitleLayoutBinding Title, int fieldId) {
        // Only field id 0 marks this binding dirty, using bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                super.setLifecycleOwner(lifecycleOwner);
                this.titleBar.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so no variable affects the bindings.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a flag set during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the snapshot is 0x2, so the four title bar setters run;
        // a snapshot of 0x1 alone skips them.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.titleBar.setIconResId(0);
                    this.titleBar.setIconVisible(true);
                    this.titleBar.setIconDrawable(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.arrow_left_white));
                    this.titleBar.setTitleColorResId(android.graphics.Color.WHITE);
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}

/*
 * Binds the chapter detail screen, with the title bar layout as a child binding in slot 1.
 * mapBindings walks the root, binds the included layout as ee3 in slot 1 and stores the other
 * views by id; the second constructor casts the slots into bd2's fields. The pending check,
 * invalidation and execution are each forwarded to the child M, so the two bindings stay in step.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.CourseEvaluateLayout;
import com.norretor.collegelive.view.GradationScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * fragment_chapter_detail has no variables; the title bar is item_title_layout included at slot 1.
 */
public class cd2 extends bd2 {

    /**
     * Include table sized for the same ten slots as the binding array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root (index 0) contains one include of item_title_layout, whose binding goes to slot
        // 1. That is why slot 1 is absent from sViewsWithIds.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1}, new int[]{R.layout.item_title_layout});
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.sv_root, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_done_num, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
        sViewsWithIds.put(R.id.evaluate, 8);
        sViewsWithIds.put(R.id.iv_choose_fund, 9);
    }

    public long mDirtyFlags;

    public cd2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root, the include and the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public cd2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 arrives as the included layout's binding, not as a view, which is why it is cast
        // to ee3.
        super(bindingComponent, root, 0
                , (CourseEvaluateLayout) bindings[8]
                , (ImageView) bindings[9]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[7]
                , (GradationScrollView) bindings[3]
                , (ee3) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Links M to this binding as its parent, so the child is treated as part of this binding
        // rather than on its own.
        setContainedBinding(M);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the title bar has some.
        return M.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The title bar is invalidated as well, so a full invalidation reaches its views too.
        M.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after this binding's own, which do nothing.
        executeBindingsOn(M);
    }
}

/*
 * Builds the course detail screen's binding from fifteen slots, two of them included layouts whose
 * child bindings, K and O, this class owns. Every invalidation, pending check and execution
 * handles this binding's own dirty flag, then passes down to those two.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of fragment_course_detail: maps the layout's views onto the fields of ud2.
 */
public class vd2 extends ud2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 15, like the slot array passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit under the root, index 0: layout_error_status fills slot 5 and
        // item_title_layout slot 8, which is why 5 and 8 are absent from the id table below.
        sIncludes.setIncludes(0,
                new String[] {"layout_error_status", "item_title_layout"},
                new int[] {5, 8},
                new int[] {com.norretor.collegelive.R.layout.layout_error_status, com.norretor.collegelive.R.layout.item_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norretor.collegelive.R.id.appbar, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.cl_root, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.fl_bottom, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_banner, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_kefu, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tabs, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.toolbar, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_buy, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course_name, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_kefu, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.view_pager, 13);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_cover, 14);
    }

    public long mDirtyFlags;

    public vd2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public vd2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count handed to ViewDataBinding. The casts then follow slot
        // order 1 to 14, with slots 5 and 8 cast to the included bindings' types.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (LayoutErrorStatusBinding) bindings[5]
                , (View) bindings[6]
                , (MagicIndicator) bindings[7]
                , (ee3) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (ViewPager) bindings[13]
                , (ImageView) bindings[14]
        );
        // Registers K and O as children of this binding; it reads fields filled during the super
        // call, so it must stay after it.
        setContainedBinding(this.K);
        setContainedBinding(this.O);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work anywhere counts: this binding's own flag is checked first, under its
            // lock, then each child, and the first true answer returns.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child checks run outside the lock, so a child's own locking never nests inside this one.
        if (K.hasPendingBindings()) {
            return true;
        }
        if (O.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Children are marked dirty before requestRebind, so one rebind pass finds all three
        // dirty.
        K.invalidateAll();
        O.invalidateAll();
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
        // Running the children after clearing this binding's own flag keeps a parent rebind from
        // leaving either include stale.
        executeBindingsOn(K);
        executeBindingsOn(O);
    }
}

/*
 * Binds a fragment layout to its views. The static tables map view ids to slots 3–12 and put an
 * included title layout in slot 2, and mapBindings fills a 13-slot array from them. The
 * three-argument constructor hands those slots to the superclass, keeps slot 0 as root, and calls
 * invalidateAll, which sets dirty bit 0x4 and requests a rebind. executeBindings clears the flags
 * under the lock and, if 0x4 was set, pushes fixed icon and title values into the header before
 * binding it. Header field changes set bit 0x1, and lifecycle owners are passed on to the header.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.norretor.collegelive.ui.main.circle.BiggieHomeFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BiggieHomeBinding extends FragmentBiggieHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 先写入局部变量，异常时仍能为 final 字段赋值
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        try {
            // 初始化静态字段
            includes = new ViewDataBinding.IncludedLayouts(13);
            // Slot 1 (the toolbar) holds the included item_title_layout, whose binding goes to
            // slot 2; 13 is the total slot count, also passed to mapBindings.
            includes.setIncludes(1,
                    new String[] {"item_title_layout"},
                    new int[] {2},
                    new int[] {com.norretor.collegelive.R.layout.item_title_layout});
            viewsWithIds = new SparseIntArray();
            // Slots 3 to 12 must match the indices cast in the three-argument constructor; for
            // example, tabs at 8 becomes the MagicIndicator argument.
            viewsWithIds.put(com.norretor.collegelive.R.id.cl_root, 3);
            viewsWithIds.put(com.norretor.collegelive.R.id.app_bar, 4);
            viewsWithIds.put(com.norretor.collegelive.R.id.iv_avatar, 5);
            viewsWithIds.put(com.norretor.collegelive.R.id.tv_nickname, 6);
            viewsWithIds.put(com.norretor.collegelive.R.id.iv_sign, 7);
            viewsWithIds.put(com.norretor.collegelive.R.id.tabs, 8);
            viewsWithIds.put(com.norretor.collegelive.R.id.vp_content, 9);
            viewsWithIds.put(com.norretor.collegelive.R.id.ll_no_data, 10);
            viewsWithIds.put(com.norretor.collegelive.R.id.tv_no_data, 11);
            viewsWithIds.put(com.norretor.collegelive.R.id.tv_refresh, 12);
        } catch (Exception e) {
            // 异常处理逻辑（如日志记录）
            ExceptionLogger.log(e);
        }
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    public final RelativeLayout rootLayout;
    
    public long dirtyFlags;

    public BiggieHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree with these tables and returns the 13-slot array that the
        // next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public BiggieHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included header, which onFieldChange sees as local field
        // 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (CoordinatorLayout) bindings[3],
                (ImageView) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[10],
                (MagicIndicator) bindings[8], (ItemTitleLayoutBinding) bindings[2], (Toolbar) bindings[1],
                (TextView) bindings[6], (TextView) bindings[11], (BLTextView) bindings[12],
                (ViewPager) bindings[9]);
        // 先写入局部变量，异常时仍能为 final 字段赋值
        RelativeLayout layout = null;
        try {
            // -1 marks all bits dirty until invalidateAll below replaces it with 0x4.
            dirtyFlags = -1L;
            layout = (RelativeLayout) bindings[0];
            layout.setTag(null);
            setContainedBinding(includedHeader);
            toolbar.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        rootLayout = layout;
    }

    /**
     * 设置 Fragment
     * @param value 新的 Fragment 实例，可为空
     */
    @Override
    public void setFragment(@Nullable BiggieHomeFragment value) {
        try {
            // 直接赋值字段
            this.fragment = value;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ItemTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(ItemTitleLayoutBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // executeBindings does not test bit 0x1; the bit keeps hasPendingBindings
                        // true until the next pass clears it.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 设置生命周期所有者，并同步更新 header 视图的生命周期所有者
     * @param lifecycleOwner 生命周期所有者（可为空）
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            // 调用父类方法设置 lifecycleOwner
            super.setLifecycleOwner(lifecycleOwner);

            // 更新 header 视图的生命周期所有者
            includedHeader.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock, then the header is asked, so pending header work
            // also counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become exactly 0x4, the bit
                // executeBindings tests for header setup.
                dirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set while binding runs survive for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x4 and this block runs; a later header change sets
        // only 0x1 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
                this.includedHeader.setIconResId(0);
                this.includedHeader.setIconVisible(true);
                this.includedHeader.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), com.norretor.collegelive.R.drawable.arrow_left_white));
                this.includedHeader.setTitleColorResId(0xff000000);
        }
        // Runs on every pass, after the header variables above, so their values reach its views.
        executeBindingsOn(includedHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 变量 ID 3 对应 fragment
        if (3 == variableId) {
            setFragment((BiggieHomeFragment) variable);
            variableSet = true;
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}

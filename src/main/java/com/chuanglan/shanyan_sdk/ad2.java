/*
 * Wires the home fragment's views from the inflated layout into the parent binding and forwards
 * all binding work to the included title bar. It owns no variables and no dirty flags of its own.
 * Invalidating, checking for pending work and executing all go to the binding in M, which the
 * constructor registers as contained.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of fragment_biggie_home: the title bar is included in the root (slot 1).
 */
public class ad2 extends zc2 {

    /**
     * Sized 11 to match the slot count given to mapBindings; slot 0 is the root and slots 2 to 10
     * hold the views listed below.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1},
                new int[]{com.norretor.collegelive.R.layout.item_title_layout});
        sViewsWithIds.put(com.norretor.collegelive.R.id.app_bar, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_avatar, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_sign, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_no_data, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tabs, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_nickname, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_no_data, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_refresh, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.vp_content, 10);
    }

    public ad2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the next constructor unpacks by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ad2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (MagicIndicator) bindings[6]
                , (ee3) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (BLTextView) bindings[9]
                , (ViewPager) bindings[10]
        );
        // Registering the title bar as contained lets its rebind requests run through this
        // binding, which is why invalidateAll and executeBindings here only need to reach M.
        setContainedBinding(M);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        M.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return M.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is taken, and false tells the caller so.
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(M);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to observed fields never trigger a rebind here.
        return false;
    }
}

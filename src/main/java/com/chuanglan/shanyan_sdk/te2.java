/*
 * Binding for the achievements page that joins an included title-bar binding with views found by
 * id. The included layout's binding sits in slot 1 and becomes a contained binding, and this class
 * delegates its lifecycle to it. Invalidating, checking for pending work and running bindings all
 * pass through to that child, which keeps the title bar in step with the page.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.norretor.collegelive.R;

/**
 * Binding of fragment_learn_achievements: the title bar (slot 1), the avatar, the medal count, the
 * heading, the rules link and the box of medal grids.
 */
public class te2 extends FragmentLearnAchievementsBinding {

    /**
     * Eleven entries match the slot count given to mapBindings; slot 1 holds the included binding
     * rather than a view.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits under the view in slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1},
                new int[]{R.layout.item_title_layout});
        sViewsWithIds.put(R.id.fl_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_border_avatar, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_medal, 6);
        sViewsWithIds.put(R.id.tv_medal_num, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_rules, 9);
    }

    public te2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public te2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single included binding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (BLImageView) bindings[3]
                , (ImageView) bindings[4]
                , (BLLinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (ee3) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        // Slot 9 is assigned here, after the superclass constructor, rather than passed in.
        this.learnRule = (View) bindings[9];
        // Links the child to this binding, so a rebind the child requests runs through this
        // parent.
        setContainedBinding(itemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return itemBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(itemBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

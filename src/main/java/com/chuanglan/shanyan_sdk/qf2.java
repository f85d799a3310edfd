/*
 * Builds fragment_post's binding from one pass of mapBindings over the inflated tree, then hands
 * the views to pf2. The 14-slot array holds the root at 0, the included title bar's binding at 1
 * and the views found by id at 2 to 13. The layout declares no variables and observes no fields,
 * so invalidation, pending state and execution all go to O, which the constructor registers as the
 * contained binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.noober.background.view.BLTextView;

/**
 * Binding of fragment_post: the title bar is included in the root (slot 1).
 */
public class qf2 extends pf2 {

    /**
     * The size, 14, must equal the slot count passed to mapBindings; slot 1 holds a binding, not a
     * view.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Include index 0 is the root, so the item_title_layout found under it is inflated and
        // bound into slot 1.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1},
                new int[]{com.norretor.collegelive.R.layout.item_title_layout});
        // Each id gets a fixed slot that the constructor casts by number, so moving one here means
        // moving its cast too.
        sViewsWithIds.put(com.norretor.collegelive.R.id.et_content, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.et_title, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_close_keyboard, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_select_pic, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_label, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_select_pic, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.sv_edit_content, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_count, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_label, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title_count, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.v_bottom_line, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.v_line, 13);
    }

    public qf2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public qf2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (ScrollView) bindings[8]
                , (ee3) bindings[1]
                , (TextView) bindings[9]
                , (BLTextView) bindings[10]
                , (TextView) bindings[11]
                , (View) bindings[12]
                , (View) bindings[13]
        );
        // Makes O's rebind requests run through this binding, so both execute in one pass.
        setContainedBinding(O);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // The bar's fixed texts (the layout's header values); the title bar binds nothing later.
        O.u2("撰写文章");
        O.t2("发布");
    }

    @Override
    public void invalidateAll() {
        O.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return O.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(O);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

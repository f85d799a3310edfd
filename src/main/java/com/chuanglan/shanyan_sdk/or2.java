/*
 * Concrete binding for the social post detail header, built over seventeen slots: the root at 0,
 * the included post layout at 1 and fifteen id views at 2 to 16. It declares no variables and
 * keeps no dirty flags of its own. Invalidation, pending checks and execution all simply forward
 * to the included post binding J, so J holds the only binding state.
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

/**
 * Binding of header_social_circle_detail: the post (the included item_social_circle, slot 1) and the
 * share, like, favourite, report and comment-heading views that SocialCircleDetailFragment reads.
 */
public class or2 extends nr2 {
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root at slot 0 includes item_social_circle into slot 1, so the id views start at 2.
        sIncludes.setIncludes(0, new String[]{"item_social_circle"}, new int[]{1},
                new int[]{com.norretor.collegelive.R.layout.item_social_circle});
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_collect, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_thumbs_up, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.v_line, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_comment, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_collect, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_report, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_thumbs_up, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_wx, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_share_circle, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_collect, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_comment_num, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_comment_text, 13);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_no_comment, 14);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_thumbs_up_content, 15);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_praise, 16);
    }

    public or2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: one root, one include and fifteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public or2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed third, as socialCircle, to match nr2's parameter order rather than slot
        // order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (sd3) bindings[1]
                , (View) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
        );
        // Makes this binding J's container, so J's rebind requests go through here.
        setContainedBinding(J);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Only J holds state, so invalidating this binding means invalidating J.
        J.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending exactly when J is pending.
        return J.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs J's pending bindings in this pass, since there is nothing else to bind.
        executeBindingsOn(J);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Finds the sign dialog's views and its two included day layouts, and drives them as one binding.
 * The dialog's own state is a single dirty bit. invalidateAll, hasPendingBindings and
 * executeBindings each act on that bit and then on the included bindings J and K, so all three
 * stay in step. Y1 only toggles visibility and needs no rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



/**
 * Binding of dialog_course_video_sign.
 */
public class b91 extends a91 {

    /**
     * Thirteen slots: slot 0 is the root, slots 1, 2 and 5 to 12 hold the views with ids, and
     * slots 3 and 4 hold the two included bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The side panel (slot 6, tagged binding_6) holds the pinned final day in both layouts.
        sIncludes.setIncludes(6, new String[]{"item_video_course_sign_last", "item_video_course_sign_new"},
                new int[]{3, 4},
                new int[]{com.norretor.collegelive.R.layout.item_video_course_sign_last,
                        com.norretor.collegelive.R.layout.item_video_course_sign_new});
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_sign_left, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_close, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_right, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.sv_content, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_btn, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_desc, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_rules, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_sign_rule_text, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_sign_title, 12);
    }

    public long mDirtyFlags;

    public b91(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public b91(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 arrive as the included bindings' typed classes, so J and K expose the
        // views of those layouts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ke3) bindings[3]
                , (me3) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (HorizontalScrollView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        // Registering both includes as contained sends their rebind requests through this binding.
        setContainedBinding(this.J);
        setContainedBinding(this.K);
        setRootTag(root);
        invalidateAll();
    }

    /** Shows the rules (back icon, rules text) in place of the calendar (rows, side panel, button). */
    @Override
    public void Y1(boolean showRules) {
        // With showRules true, H and T become visible and S, P, N and Q are gone; false reverses
        // each of them. I, L, R and U keep whatever visibility they had. GONE frees the hidden
        // views' space, so the visible group takes up the room.
        H.setVisibility(showRules ? View.VISIBLE : View.GONE);
        T.setVisibility(showRules ? View.VISIBLE : View.GONE);
        S.setVisibility(showRules ? View.GONE : View.VISIBLE);
        P.setVisibility(showRules ? View.GONE : View.VISIBLE);
        N.setVisibility(showRules ? View.GONE : View.VISIBLE);
        Q.setVisibility(showRules ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own bit is checked first, under the lock; the included bindings are asked only
            // when that bit is clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return J.hasPendingBindings() || K.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated too, so a full rebind refreshes them as well.
        J.invalidateAll();
        K.invalidateAll();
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
        // executeBindingsOn runs each included binding's pending work now, J first and then K.
        executeBindingsOn(J);
        executeBindingsOn(K);
    }
}

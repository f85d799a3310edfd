/*
 * Maps the topic comment item's eleven views by id, from the avatar to the top line, and passes
 * them to the superclass in slot order. The shorter constructor has mapBindings fill twelve slots
 * with the root at 0. The longer constructor casts slots 1 to 11 and tags the root. There are no
 * dirty flags: invalidateAll is empty, hasPendingBindings always returns false, and the
 * constructor schedules no pass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.norretor.collegelive.R;

/**
 * Binding of item_social_topic_comment: no variables, executeBindings has nothing to do.
 */
public class de3 extends ce3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers come from this table. For example, tv_time_ip is 10 and v_top_line is 11,
        // and the super call passes slot 11 last as a plain View.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_sign, 2);
        sViewsWithIds.put(R.id.iv_thumbs_up, 3);
        sViewsWithIds.put(R.id.ll_thumbs_up, 4);
        sViewsWithIds.put(R.id.rv_comment, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_more, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.tv_thumbs_up_num, 9);
        sViewsWithIds.put(R.id.tv_time_ip, 10);
        sViewsWithIds.put(R.id.v_top_line, 11);
    }

    public de3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public de3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three ImageViews are slots 1 to 3 and the five TextViews are slots 6 to 10.
        // Reordering arguments of the same type still compiles but shifts which view each one
        // gets.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[11]
        );
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no dirty flag, so executePendingBindings always finds nothing to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binding for a topic list layout with no variables or observed fields. mapBindings fills a 7-slot
 * array; slots 1 to 6 go to TopicListBindingBase as typed views, and the root LinearLayout in slot
 * 0 is kept in llRoot here. A single dirty bit records that a rebind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.ui.main.circle.depend.VerticalTopWidget;
import com.norretor.collegelive.view.gravitysnaphelper.GravitySnapRecyclerView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class TopicListBinding extends TopicListBindingBase {

    /**
     * Slot 0 of the binding array, assigned after the superclass constructor returns.
     */
    @NonNull
    public LinearLayout llRoot;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                // Slots 1 to 6; slot 0 is not listed and is read as the root in the constructor.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.top_view, 1);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_topic, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_sub_title, 3);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_topic_vip, 4);
                sViewsWithIds.put(com.norretor.collegelive.R.id.rv_topic, 5);
                sViewsWithIds.put(com.norretor.collegelive.R.id.v_line, 6);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public long dirtyFlags;

    public TopicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: index 0 for the root plus six id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the word, so the -1 set during construction ends up as 1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so executing only clears pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int i) {
        // Nothing is observed, so every change is ignored.
        return false;
    }

    public TopicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six views go to the superclass in its parameter order, so slot numbers appear out of
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (GravitySnapRecyclerView) bindings[5]
            , (VerticalTopWidget) bindings[1]
            , (TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        try {
            // All bits are set, then invalidateAll sets the word to 1 and requests a rebind.
            this.dirtyFlags = -1;

            // Read after the superclass call, since field assignments cannot come before it; its
            // tag is cleared before setRootTag runs.
            this.llRoot = (android.widget.LinearLayout) bindings[0];
            this.llRoot.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}

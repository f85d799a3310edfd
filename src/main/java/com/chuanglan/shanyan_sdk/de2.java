package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chuanglan.shanyan_sdk.ee3;
import com.noober.background.view.BLTextView;

/** The impl of fragment_exam_analysis: the root at slot 0, the views with ids at 1 to 6. */
public class de2 extends ce2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits under the root (index 0) and its binding takes slot 3. That is why the
        // ids skip 3: ll_btn 1, rv 2, tv_back 4, tv_next_step 5, tv_receive 6.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{3}, new int[]{com.norretor.collegelive.R.layout.item_title_layout});
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_btn, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rv, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_back, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_next_step, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_receive, 6);
    }

    private long mDirtyFlags;

    public de2(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0, the five ids and the include, with 6 as the highest slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private de2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (LinearLayout) bindings[1], (RecyclerView) bindings[2], (ee3) bindings[3], (BLTextView) bindings[4], (TextView) bindings[5], (BLTextView) bindings[6]);
        setContainedBinding(I);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        I.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (I.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // I's pass runs in the same call, after this binding's flag is cleared.
        executeBindingsOn(I);
    }
}

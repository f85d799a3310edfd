/*
 * Binds the homework page and its included title bar together. mapBindings fills a fourteen-slot
 * array from sIncludes and sViewsWithIds, and the private constructor casts slots 1 to 13 into
 * me2, then links the include's binding Q as a child. From then on invalidateAll,
 * hasPendingBindings and executeBindings each act first on this binding's dirty flag and then on
 * Q. As a result, the title bar refreshes in the same pass as the page.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.ee3;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/** The impl of fragment_home_work: the root at slot 0, the views with ids at 1 to 13. */
public class ne2 extends me2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root (slot 0) holds one item_title_layout include whose binding goes to slot 11, so
        // the id map skips from 10 to 12.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{11}, new int[]{com.norretor.collegelive.R.layout.item_title_layout});
        sViewsWithIds.put(com.norretor.collegelive.R.id.btn, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_countdown_bg, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_no, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_people, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_play, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_play, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_question, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.progress_bar, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rl_countdown, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.scroll_view, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_no, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_play, 13);
    }

    private long mDirtyFlags;

    public ne2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ne2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (BLTextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (BLLinearLayout) bindings[6], (LinearLayout) bindings[7], (ProgressBar) bindings[8], (RelativeLayout) bindings[9], (ScrollView) bindings[10], (ee3) bindings[11], (TextView) bindings[12], (BLTextView) bindings[13]);
        // Makes Q a child of this binding, so a rebind that Q requests is passed up to this
        // binding instead of running on its own.
        setContainedBinding(Q);
        ((View) bindings[0]).setTag(null);
        // After the root's plain tag is cleared above, setRootTag stores this binding on the root,
        // where DataBindingUtil.getBinding can find it from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidating Q as well means both bindings carry a pending pass before requestRebind.
        Q.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (Q.hasPendingBindings()) {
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
        // Runs Q's pending bindings inside this pass, after this binding's own flag is cleared.
        executeBindingsOn(Q);
    }
}

/*
 * Wires the exam screen's views and its included title bar into FragmentExamBinding and makes that
 * title a contained binding, so one rebind covers both. mapBindings fills six slots: the root,
 * four views by id, and the item_title_layout binding at slot 5. invalidateAll, the pending check
 * and executeBindings each act on this binding's own flag first and then forward to includedTitle.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

/** The impl of fragment_exam: the root (the bottom bar's parent) at slot 0, the title bar, the list and the submit button at 1 to 5. */
public class fe2 extends FragmentExamBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits directly under the root (index 0) and lands in slot 5; the size of 6
        // matches the slot count given to mapBindings.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{5}, new int[]{com.norretor.collegelive.R.layout.item_title_layout});
        sViewsWithIds.put(com.norretor.collegelive.R.id.btn, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_question, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_bottom, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.scroll_view, 4);
    }

    private long mDirtyFlags;

    public fe2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private fe2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (BLTextView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (ScrollView) bindings[4], (ItemTitleLayoutBinding) bindings[5]);
        // Makes includedTitle a child of this binding so that its rebinds are driven from here.
        setContainedBinding(includedTitle);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flag clear, the answer is the title's, so a stale title still counts as
        // pending.
        return includedTitle.hasPendingBindings();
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
        // The title's pending bindings run in the same pass, after this binding's flag is cleared.
        executeBindingsOn(includedTitle);
    }
}

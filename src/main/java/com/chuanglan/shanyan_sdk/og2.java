/*
 * Concrete binding for the practice-task upload layout, with no variables and one included title
 * bar. The public constructor maps eight slots. The private one casts them into ng2, clears the
 * root's layout tag, puts this binding on the root and marks everything dirty. Invalidation,
 * pending checks and execution each cover this binding's one dirty bit and then the title bar held
 * in H, so a rebind always reaches the included layout too.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chuanglan.shanyan_sdk.ee3;

/** The impl of fragment_upload_practice_task: the root at slot 0, the views with ids at 1 to 7. */
public class og2 extends ng2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root at slot 0 includes item_title_layout at slot 2, which is why the id views skip
        // 2 and fill slots 1 and 3 to 7.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{2}, new int[]{com.norretor.collegelive.R.layout.item_title_layout});
        sViewsWithIds.put(com.norretor.collegelive.R.id.rv_photo, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_screenshot, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_submit, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_name, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_to_practice, 7);
    }

    private long mDirtyFlags;

    public og2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private og2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (RecyclerView) bindings[1], (ee3) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // Registers this binding as the container of H, so H's rebind requests are routed through
        // here.
        setContainedBinding(H);
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just above, so after this call it refers to this binding
        // rather than to the layout tag that mapBindings read.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit; H is then invalidated as well, and a rebind is scheduled.
            mDirtyFlags = 1;
        }
        H.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no change of its own, the binding counts as pending while the title bar has
        // work left.
        if (H.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so every id is reported as not handled.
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
        // The own flag is cleared first, and the title bar's bindings then run in the same pass.
        executeBindingsOn(H);
    }
}

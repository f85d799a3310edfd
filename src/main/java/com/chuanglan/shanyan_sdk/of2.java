/*
 * Concrete binding for the picture viewer layout, which has no variables of its own but includes
 * the title bar layout. The constructor maps four slots: the root at 0, the two id views at 1 and
 * 2, and the included title binding at 3. It then registers that binding as contained. Pending
 * checks, invalidation and execution all combine this binding's single dirty bit with the title
 * bar's state.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * fragment_pic_viewer has no variables: executeBindings only runs the title bar's bindings.
 */
public class of2 extends nf2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root layout at slot 0 includes item_title_layout into slot 3, and mapBindings stores
        // the include's binding object there, not a view.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{3}, new int[]{R.layout.item_title_layout});
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
    }

    public long mDirtyFlags;

    public of2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public of2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ee3) bindings[3]
        );
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this one.
        setContainedBinding(this.I);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding has no change of its own pending, so the title bar's answer decides.
        return I.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The title bar is invalidated too, so a full rebind also redraws the included layout.
        I.invalidateAll();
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
        // Runs the title bar's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(I);
    }
}

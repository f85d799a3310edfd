/*
 * Concrete binding for a camp-date list item with a root frame layout, a recommend label and a
 * date label. Views are found through mapBindings and the viewsWithIds table; bindings only track
 * a dirty flag, since no variables or observed fields are bound.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChooseCampDateBinding extends ItemChooseCampDateBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static SparseIntArray viewsWithIds;

    @NonNull
    public BLFrameLayout rootLayout;

    public long dirtyFlags;

    // Maps view ids to their index in the bindings array
    static {
        try {
            // Indexes 1 and 2 are the two labels; index 0, the root, has no entry here, which is
            // why mapBindings is sized 3.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(com.norretor.collegelive.R.id.tv_recommend, 1);
            viewsWithIds.put(com.norretor.collegelive.R.id.tv_date, 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public ItemChooseCampDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ItemChooseCampDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the date view and bindings[1] the recommend view, matching the id table;
        // zero observed fields are declared.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (BLTextView) bindings[1]);

        try {
            // -1 sets every flag bit; invalidateAll then narrows it to 1 and schedules a rebind.
            dirtyFlags = -1L;

            this.rootLayout = (BLFrameLayout) bindings[0];
            // The root's tag is cleared, then setRootTag stores this binding on it so the binding
            // can be found from the view.
            rootLayout.setTag(null);

            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flag is enough for hasPendingBindings to turn false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}

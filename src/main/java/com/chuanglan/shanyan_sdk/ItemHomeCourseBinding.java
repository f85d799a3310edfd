/*
 * Binds an item layout that holds two included layouts and twelve looked-up views, and tracks in
 * dirtyFlags whether a rebind is pending. The static tables feed mapBindings in the two-argument
 * constructor. The three-argument constructor casts the resulting array into the base class and
 * wires up the included bindings. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding and then on both included ones, so all three stay in
 * step. Field changes set flag value 1 or 2 and invalidateAll sets 4, while executeBindings clears
 * every flag without reading any of them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeCourseBinding extends ViewDataBindingBase {

    @Nullable
    public static ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static SparseIntArray viewIds;

    static {
        // An Exception is logged and swallowed, so the class still loads with whatever tables were
        // built. An Error, or a failure inside the logger, is rethrown unchanged.
        try {
            try {
                // 16 slots: 0 is the root, 1 the include container, 2 and 3 the included layouts,
                // 4 to 15 the views below. The count must match the 16 passed to mapBindings.
                includedLayouts = new ViewDataBinding.IncludedLayouts(16);
                // Slot 0, the root, holds the featured include at index 2, and slot 1, the
                // container, holds the beginner include at index 3.
                includedLayouts.setIncludes(0, new String[]{"item_home_course_featured"}, new int[]{2}, new int[]{R.layout.item_home_course_featured});
                includedLayouts.setIncludes(1, new String[]{"item_home_beginner_course"}, new int[]{3}, new int[]{R.layout.item_home_beginner_course});
                viewIds = new SparseIntArray();
                viewIds.put(R.id.ll_course_section, 4);
                viewIds.put(R.id.tv_course_type, 5);
                viewIds.put(R.id.ll_tab_biggie, 6);
                viewIds.put(R.id.tv_tab_biggie, 7);
                viewIds.put(R.id.v_tab_biggie_indicator, 8);
                viewIds.put(R.id.ll_tab_intraday, 9);
                viewIds.put(R.id.tv_tab_intraday, 10);
                viewIds.put(R.id.v_tab_intraday_indicator, 11);
                viewIds.put(R.id.tv_playback, 12);
                viewIds.put(R.id.rv_biggie_parent, 13);
                viewIds.put(R.id.rv_biggie, 14);
                viewIds.put(R.id.tv_all_course, 15);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @NonNull
    public LinearLayout rootLayout;
    @NonNull
    public FrameLayout includeContainer;

    /**
     * Value 1 marks local field 0 as changed, 2 marks local field 1, and 4 marks a full
     * invalidation; 0 means nothing is pending.
     */
    public long dirtyFlags;

    public ItemHomeCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }

    /**
     * The casts are positional, so these indexes must match the slot order set by the static
     * tables. The 2 passed to the base class is the count of local fields that onFieldChange
     * handles.
     */
    public ItemHomeCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (FeaturedCourseItem) bindings[3]
                , (LayoutHomeFeaturedBinding) bindings[2]
                , (BLLinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[14]
                , (LinearLayout) bindings[13]
                , (BLTextView) bindings[15]
                , (TextView) bindings[5]
                , (BLTextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (View) bindings[8]
                , (View) bindings[11]
        );
        try {
            try {
                // All bits are set, but invalidateAll below overwrites them with 4.
                this.dirtyFlags = -1;
                // Both included bindings are registered with this one before invalidateAll runs,
                // because invalidateAll calls into them.
                setContainedBinding(this.layoutBeginner);
                setContainedBinding(this.layoutFeatured);
                // Root and container, slots 0 and 1, are not passed to the base class, so they are
                // stored in fields here before their tags are cleared.
                this.rootLayout = (LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
                this.includeContainer = (FrameLayout) bindings[1];
                this.includeContainer.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.layoutFeatured.invalidateAll();
        this.layoutBeginner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flag is read under the lock. The included bindings answer outside
        // it, and either of them can make the result true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutFeatured.hasPendingBindings()) {
            return true;
        }
        return this.layoutBeginner.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children bind, so a change flagged while they bind
            // stays pending.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutFeatured);
        ViewDataBinding.executeBindingsOn(this.layoutBeginner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                super.setLifecycleOwner(lifecycleOwner);
                this.layoutFeatured.setLifecycleOwner(lifecycleOwner);
                this.layoutBeginner.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFeaturedChanged((FeaturedCourseItem) object, fieldId);
            case 1:
                return onBeginnerChanged((LayoutHomeFeaturedBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onFeaturedChanged(FeaturedCourseItem binding, int fieldId) {
        // Only fieldId 0 marks the binding dirty. For example, flags of 0 become 1, and
        // hasPendingBindings then returns true. The beginner handler does the same with 2, so both
        // changes together give 3.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onBeginnerChanged(LayoutHomeFeaturedBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, escape without a throws clause. The
     * return type lets callers write throw rethrow(...), so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

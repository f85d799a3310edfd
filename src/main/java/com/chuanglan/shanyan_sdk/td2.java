/*
 * Binds an 18-view layout for the data-binding framework. The static tables tell mapBindings which
 * layout is included at slot 1 and which view ids fill slots 2 to 17, and the constructor passes
 * the resulting array to sd2. The bit field Y drives rebinding: invalidateAll sets bit 0x2, a
 * change reported through onFieldChange sets bit 0x1, and executeBindings clears Y and acts on the
 * bits it read. The included binding V shares invalidation, the pending check and the lifecycle
 * owner, and it is executed at the end of every pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class td2 extends sd2 {

    @Nullable
    public static ViewDataBinding.IncludedLayouts Z;
    @Nullable
    public static SparseIntArray V0;

    @NonNull
    public LinearLayout X;
    public long Y;

    static {
        try {
            // The size 18 must match the count passed to mapBindings. setIncludes says the view in
            // slot 0 includes item_title_layout, whose binding lands in slot 1.
            Z = new ViewDataBinding.IncludedLayouts(18);
            Z.setIncludes(
                    0,
                    new String[]{"item_title_layout"},
                    new int[]{1},
                    new int[]{R.layout.item_title_layout});
            // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed
            // because the root and the include are filled through Z.
            V0 = new SparseIntArray();
            V0.put(R.id.refreshLayout, 2);
            V0.put(R.id.sv_root, 3);
            V0.put(R.id.ll_root, 4);
            V0.put(R.id.course_calendar, 5);
            V0.put(R.id.course_beginner, 6);
            V0.put(R.id.rl_course_today, 7);
            V0.put(R.id.ll_course_today, 8);
            V0.put(R.id.iv_guide_click, 9);
            V0.put(R.id.ll_course_trailer, 10);
            V0.put(R.id.ll_my_course, 11);
            V0.put(R.id.rv_mine_course, 12);
            V0.put(R.id.rl_more_course, 13);
            V0.put(R.id.tv_more_course, 14);
            V0.put(R.id.rv_expired_course, 15);
            V0.put(R.id.rv_content, 16);
            V0.put(R.id.float_view, 17);
        } catch (Exception e) {
            // A failure here is caught and not rethrown, so Z or V0 may still be null or only
            // partly filled when the constructors read them.
            ExceptionLogger.log(e);
        }
    }

    public td2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into an array of 18 using Z and V0, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, Z, V0));
    }

    public td2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the count of observable local fields, which matches the single case 0
        // in onFieldChange. Each cast picks the slot that V0 assigned, in the order sd2's
        // constructor takes them, so a slot change in V0 must be mirrored here.
        super(bindingComponent, root, 1
                , (com.norretor.collegelive.ui.main.center.module.CourseBeginner) bindings[6]
                , (com.norretor.collegelive.ui.main.center.course.calendar.CourseCalendar) bindings[5]
                , (com.norretor.collegelive.ui.main.center.module.FloatFrame) bindings[17]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.norretor.collegelive.view.SelfAdapterModelScrollView) bindings[3]
                , (ee3) bindings[1]
                , (android.widget.TextView) bindings[14]
        );
        try {
            // -1 sets every bit. invalidateAll, called a few steps later, narrows Y to 0x2.
            Y = -1L;
            this.X = (LinearLayout) bindings[0];
            this.X.setTag(null);
            // Registers V as a child of this binding so that it is tracked with it.
            setContainedBinding(this.V);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from a field change is absorbed into the
            // full rebind.
            Y = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind covers both layouts.
        V.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending. Otherwise the answer falls back to V's own state.
            if (Y != 0) {
                return true;
            }
        }
        if (V.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included ee3 binding, so its changes go to X1.
                return X1((ee3) object, fieldId);
        }
        return false;
    }

    public final boolean X1(ee3 ViewModel
            , int fieldId) {
        // Only fieldId 0 marks this binding dirty by setting bit 0x1. Any other id returns false
        // and leaves Y unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                Y |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            // Passes the same owner to this binding and then to V, so both observe one lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
            V.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = Y;
            Y = 0;
        }
        // The title text is set only on a full invalidation. With Y at 0x1 alone, the title is
        // left as it is, but V still executes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.V.u2(getRoot().getResources().getString(R.string.more_course_title));

        }
        executeBindingsOn(this.V);
    }
}

/*
 * Data-binding class for a screen with a status-height view, a tab indicator, a ViewPager and an
 * included error-status layout. The static tables place the included layout at slot 1 and the
 * three views at slots 2 to 4, and the constructors map the view tree into those slots. Rebinding,
 * pending checks and the lifecycle owner are forwarded to the included errorStatus binding, and
 * changes it reports set this binding's dirty bit through onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabsViewBinding extends FragmentFindBinding  {

    @Nullable
    public static ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static SparseIntArray VIEW_IDS;
    static {
        try {
            // The include sits under slot 0, the root FrameLayout, and fills slot 1; five slots
            // cover the root, the include and the three ids.
            INCLUDES = new ViewDataBinding.IncludedLayouts(5);
            INCLUDES.setIncludes(0, new String[]{"layout_error_status"}, new int[]{1}, new int[]{com.norretor.collegelive.R.layout.layout_error_status});
            VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(com.norretor.collegelive.R.id.v_status_height, 2);
            VIEW_IDS.put(com.norretor.collegelive.R.id.tabs, 3);
            VIEW_IDS.put(com.norretor.collegelive.R.id.view_pager, 4);
        }catch (Exception e){
            ExceptionLogger.log(e);
        }
    }
    @NonNull
    public FrameLayout mRoot;

    public TabsViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public TabsViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to the superclass; onFieldChange handles local
        // field 0 for the included binding.
        super(bindingComponent, root, 1
            , (LayoutErrorStatusBinding) bindings[1]
            , (MagicIndicator) bindings[3]
            , (View) bindings[2]
            , (ViewPager) bindings[4]
            );
        try {
            // All bits are set first, then invalidateAll overwrites the flags with 0x2. Exceptions are logged
            // rather than thrown, so the binding may be left half set up.
            this.mDirtyFlags = -1L;
            // Links the included binding to this one so it is rebound as part of this binding.
            setContainedBinding(errorStatus);
            this.mRoot = (FrameLayout) bindings[0];
            this.mRoot.setTag(null);
            setRootTag(root);
            invalidateAll();
        }catch (Exception e){
            ExceptionLogger.log(e);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, while bit 0x1 is set when the included binding
                // reports a change; executeBindings clears both.
                mDirtyFlags = 0x2L;
        }
        errorStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true if either binding
        // is dirty.
        if (errorStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included error-status binding; any other id is ignored.
                return onChangeViewModel((LayoutErrorStatusBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(LayoutErrorStatusBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; other field ids return false and leave
            // the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work once this binding's flags are cleared, as this
        // binding updates no views of its own.
        ViewDataBinding.executeBindingsOn(errorStatus);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override 
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included binding so both observe the same lifecycle;
        // failures are logged instead of thrown.
        try {
            super.setLifecycleOwner(lifecycleOwner);
            errorStatus.setLifecycleOwner(lifecycleOwner);
        }catch (Exception e){
            ExceptionLogger.log(e);
        }
    }
}

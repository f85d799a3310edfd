/*
 * Binds the learn clock screen's eighteen views and one included error panel to
 * FragmentLearnClockBinding. The screen keeps no dirty state of its own, so invalidation, pending
 * checks and execution all delegate to the panel's binding, reached as layoutError.binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norretor.calendar.CalendarView;
import com.norretor.collegelive.R;

/**
 * Binding of fragment_learn_clock: the root holds the error panel (slot 1).
 */
public class ve2 extends FragmentLearnClockBinding {

    /**
     * Sized 20 to match the slot count given to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The error panel is included directly under the root, index 0, at slot 1, so the id table
        // starts at 2.
        sIncludes.setIncludes(0, new String[]{"layout_error_status"}, new int[]{1},
                new int[]{R.layout.layout_error_status});
        sViewsWithIds.put(R.id.ll_A, 2);
        sViewsWithIds.put(R.id.ll_duration, 3);
        sViewsWithIds.put(R.id.ll_share_circle, 4);
        sViewsWithIds.put(R.id.tv_share_friend, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.iv_calendar_right, 9);
        sViewsWithIds.put(R.id.iv_calendar_left, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_calendar_date, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_slogan, 14);
        sViewsWithIds.put(R.id.tv_days, 15);
        sViewsWithIds.put(R.id.tv_week, 16);
        sViewsWithIds.put(R.id.tv_duration, 17);
        sViewsWithIds.put(R.id.tv_calendar_right_click, 18);
        sViewsWithIds.put(R.id.tv_calendar_left_click, 19);
    }

    public ve2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots hold indexes 0 to 19; tv_calendar_left_click, at 19, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ve2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Arguments follow the parent's parameter order, which
        // puts the panel, slot 1, after the two calendar arrows at slots 9 and 10 rather than
        // first.
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (CalendarView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (LayoutErrorStatusBinding) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (View) bindings[18]
                , (View) bindings[19]
        );
        // Adopts the panel's binding as a child; it reads layoutError, so it must run after super.
        setContainedBinding(layoutError.binding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the child is marked dirty; this binding then requests its own rebind.
        layoutError.binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is exactly the panel's, as this binding keeps no flag.
        return layoutError.binding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Runs the panel's bindings within this binding's pass; nothing else is bound here.
        executeBindingsOn(layoutError.binding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Fills a 22-slot array for a debug panel layout and passes it to DialogDebugBallBinding. Slots 1
 * to 3 hold three included sub-layout bindings and slots 4 to 21 hold eighteen id-carrying views.
 * No dirty state is kept here: invalidateAll, hasPendingBindings and executeBindings each delegate
 * to the three included bindings, so this binding's pending work is whatever they report.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * Binding of dialog_debug_ball: the main panel (slots 4 on) and its three sub-panels, included at
 * the root (tools slot 1, route slot 2, dialog test slot 3).
 */
public class i91 extends DialogDebugBallBinding {

    /**
     * Size 22 equals the mapBindings length.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Entry 0 lists the three includes attached to the root; the names, the slots and the
        // layout ids must stay in matching order across the three arrays.
        sIncludes.setIncludes(0, new String[]{"dialog_debug_ball_extra", "dialog_debug_ball_router_dialog", "dialog_debug_ball_standard_dialog"},
                new int[]{1, 2, 3},
                new int[]{R.layout.dialog_debug_ball_extra, R.layout.dialog_debug_ball_router_dialog, R.layout.dialog_debug_ball_standard_dialog});
        // Plain views start at slot 4, right after the last include slot, and run without gaps to
        // 21.
        sViewsWithIds.put(R.id.layout_main, 4);
        sViewsWithIds.put(R.id.switch_circle_convention, 5);
        sViewsWithIds.put(R.id.switch_course_unlock, 6);
        sViewsWithIds.put(R.id.tv_build_date, 7);
        sViewsWithIds.put(R.id.tv_channel, 8);
        sViewsWithIds.put(R.id.tv_clear_data, 9);
        sViewsWithIds.put(R.id.tv_cur_abi, 10);
        sViewsWithIds.put(R.id.tv_cur_env, 11);
        sViewsWithIds.put(R.id.tv_cur_push_token, 12);
        sViewsWithIds.put(R.id.tv_cur_token, 13);
        sViewsWithIds.put(R.id.tv_open_first, 14);
        sViewsWithIds.put(R.id.tv_open_second, 15);
        sViewsWithIds.put(R.id.tv_open_third, 16);
        sViewsWithIds.put(R.id.tv_show_group, 17);
        sViewsWithIds.put(R.id.tv_show_nav, 18);
        sViewsWithIds.put(R.id.tv_show_tools, 19);
        sViewsWithIds.put(R.id.tv_switch_env, 20);
        sViewsWithIds.put(R.id.tv_test_desc, 21);
    }

    public i91(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings store each included layout's binding object in slots
        // 1 to 3 instead of its root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public i91(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3. The includes are passed in reverse slot order, 3, 2 then 1,
        // and each slot's layout must produce the binding type named in its cast, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 3
                , (DialogDebugBallStandardDialogBinding) bindings[3]
                , (IncludedSwitchRowBinding) bindings[2]
                , (DebugBallExtraDialogBinding) bindings[1]
                , (ScrollView) bindings[4]
                , (SwitchCompat) bindings[5]
                , (SwitchCompat) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
        );
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(includeGroup);
        setContainedBinding(includeNav);
        setContainedBinding(includeTools);
        // The constructor schedules no rebind of its own.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // With no own flags, invalidating means invalidating each include in turn.
        includeGroup.invalidateAll();
        includeNav.invalidateAll();
        includeTools.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stops at the first include that reports pending work.
        return includeGroup.hasPendingBindings() || includeNav.hasPendingBindings() || includeTools.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, reporting that no variable was used.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs each include's pending bindings in the same order that invalidateAll visits them.
        executeBindingsOn(includeGroup);
        executeBindingsOn(includeNav);
        executeBindingsOn(includeTools);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

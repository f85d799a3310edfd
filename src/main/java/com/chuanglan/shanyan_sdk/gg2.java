/*
 * Wires the settings screen: a title bar and two item_common rows are included under the root, and
 * five more views are found by id. The binding keeps no flag of its own, so invalidation, the
 * pending check and executeBindings all delegate to the three included bindings. The rows' names
 * are set once in the constructor, and no method here changes them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;

/**
 * Binding of fragment_specific_setting: the title bar (slot 1) and the camera (slot 2) and
 * microphone (slot 3) rows are included at the root; the rows are named here, as the layout's
 * include variables.
 */
public class gg2 extends SpecificSettingBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All three includes hang off the root (index 0) in slots 1 to 3, and the other five ids
        // fill slots 4 to 8, for nine slots in total.
        sIncludes.setIncludes(0, new String[]{"item_title_layout", "item_common", "item_common"}, new int[]{1, 2, 3},
                new int[]{R.layout.item_title_layout, R.layout.item_common, R.layout.item_common});
        sViewsWithIds.put(R.id.layout_item, 4);
        sViewsWithIds.put(R.id.tv_item_desc, 5);
        sViewsWithIds.put(R.id.tv_item_status, 6);
        sViewsWithIds.put(R.id.tv_item_title, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
    }

    public gg2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public gg2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding. Slot 3 is passed before slot 2, so the
        // argument order differs from the include order.
        super(bindingComponent, root, 3
                , (SettingItemBinding) bindings[3]
                , (SettingItemBinding) bindings[2]
                , (LinearLayout) bindings[4]
                , (ItemTitleLayoutBinding) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        setContainedBinding(itemAudio);
        setContainedBinding(itemCamera);
        setContainedBinding(titleBar);
        // Both names are set on the row bindings after those bindings become contained and before
        // the root tag is set.
        itemCamera.setName("相机");
        itemAudio.setName("麦克风");
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        itemAudio.invalidateAll();
        itemCamera.invalidateAll();
        titleBar.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return itemAudio.hasPendingBindings() || itemCamera.hasPendingBindings() || titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs each included binding's pending work in a fixed order: the title, then the camera
        // row, then the audio row.
        executeBindingsOn(titleBar);
        executeBindingsOn(itemCamera);
        executeBindingsOn(itemAudio);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

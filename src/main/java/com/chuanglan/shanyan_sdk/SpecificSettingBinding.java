/*
 * Binds a settings page whose main row is plain TextViews inside a LinearLayout, while the camera
 * and audio rows and the title bar are nested bindings reached through their own fields. A
 * subclass fills all eight public final fields once through the constructor, which forwards the
 * first three arguments to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_specific_setting: the title bar, the tips line, the main setting row (title,
 * description, status) and the camera and microphone permission rows.
 */
public abstract class SpecificSettingBinding extends ViewDataBinding {
    @NonNull
    public final SettingItemBinding itemAudio;
    @NonNull
    public final SettingItemBinding itemCamera;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final ItemTitleLayoutBinding titleBar;
    @NonNull
    public final TextView tvItemDesc;
    @NonNull
    public final TextView tvItemStatus;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvTips;

    /**
     * Parameters follow field-name order, not layout order, and several share a type, so swapping
     * itemAudio and itemCamera or two TextViews still compiles.
     */
    public SpecificSettingBinding(Object bindingComponent, View root, int localFieldCount, SettingItemBinding itemAudio,
            SettingItemBinding itemCamera, LinearLayout layoutItem, ItemTitleLayoutBinding titleBar, TextView tvItemDesc,
            TextView tvItemStatus, TextView tvItemTitle, TextView tvTips) {
        super(bindingComponent, root, localFieldCount);
        this.itemAudio = itemAudio;
        this.itemCamera = itemCamera;
        this.layoutItem = layoutItem;
        this.titleBar = titleBar;
        this.tvItemDesc = tvItemDesc;
        this.tvItemStatus = tvItemStatus;
        this.tvItemTitle = tvItemTitle;
        this.tvTips = tvTips;
    }
}

/*
 * Names a speed dialog's container of options and its cancel label as public final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_play_speed: the column of speed labels and the cancel button.
 */
public abstract class SpeedDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout speedContainer;
    @NonNull
    public final TextView cancelView;

    /**
     * The parameters llSpeed and tvCloseSpeed are stored as speedContainer and cancelView; callers
     * see only the field names.
     */
    public SpeedDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llSpeed, TextView tvCloseSpeed) {
        super(bindingComponent, root, localFieldCount);
        this.speedContainer = llSpeed;
        this.cancelView = tvCloseSpeed;
    }
}

/*
 * Keeps seven views that a subclass passes in as public final fields, each set once in the
 * constructor: a ConstraintLayout, an ImageView, a BLLinearLayout and four TextViews.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;

/** The abstract binding that ItemCourseCenterRealStuffBinding implements: the views it hands on, named after their ids. */
public abstract class ItemCourseCenterRealStuffBindingBase extends ViewDataBinding {
    public final ConstraintLayout clContainer;
    public final ImageView ivAudioStatus;
    public final BLLinearLayout llPlay;
    public final TextView tvAudioStatus;
    public final TextView tvDuration;
    public final TextView tvLearned;
    public final TextView tvTitle;

    protected ItemCourseCenterRealStuffBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clContainer, ImageView ivAudioStatus, BLLinearLayout llPlay, TextView tvAudioStatus, TextView tvDuration, TextView tvLearned, TextView tvTitle) {
        // The parameters follow alphabetical order of the field names. The four TextViews
        // tvAudioStatus, tvDuration, tvLearned and tvTitle sit next to each other, so passing any
        // two of them in swapped order compiles and binds each field to the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.clContainer = clContainer;
        this.ivAudioStatus = ivAudioStatus;
        this.llPlay = llPlay;
        this.tvAudioStatus = tvAudioStatus;
        this.tvDuration = tvDuration;
        this.tvLearned = tvLearned;
        this.tvTitle = tvTitle;
    }
}

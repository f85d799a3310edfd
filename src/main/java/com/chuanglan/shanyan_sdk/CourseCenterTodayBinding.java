/*
 * Holds one today-class card's views in final fields, set once in the constructor. It declares no
 * variables, so whoever binds the card sets its text and images directly.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_center_today: one class of the course centre's today strip: its cover and event icons, course name, topic, learner count, status tag and action button.
 */
public abstract class CourseCenterTodayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEvent;
    @NonNull
    public final ImageView ivSign;
    /**
     * llAction is a LinearLayout and tvAction a TextView, so the action's container and its label
     * are reached separately.
     */
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvLearnNum;
    @NonNull
    public final TextView tvStatusTag;
    @NonNull
    public final TextView tvTopic;

    /**
     * Arguments arrive in field order: the icons first, then the action pair, then the four texts.
     */
    public CourseCenterTodayBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivEvent, ImageView ivSign, LinearLayout llAction, TextView tvAction, TextView tvCourseName, TextView tvLearnNum, TextView tvStatusTag, TextView tvTopic) {
        super(bindingComponent, root, localFieldCount);
        this.ivEvent = ivEvent;
        this.ivSign = ivSign;
        this.llAction = llAction;
        this.tvAction = tvAction;
        this.tvCourseName = tvCourseName;
        this.tvLearnNum = tvLearnNum;
        this.tvStatusTag = tvStatusTag;
        this.tvTopic = tvTopic;
    }
}

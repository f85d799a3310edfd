/*
 * Keeps eleven views that a subclass passes in as public final fields marked NonNull, each
 * assigned once in the constructor: an ImageView, a FrameLayout, three LinearLayouts and six
 * TextViews.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeDialogCourseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivJoinLive;
    @NonNull
    public final LinearLayout llJoinLive;
    /**
     * llTimeBar is typed FrameLayout, although the fields next to it are LinearLayouts, so it must
     * be handled as a FrameLayout.
     */
    @NonNull
    public final FrameLayout llTimeBar;
    @NonNull
    public final LinearLayout llTimeParts;
    @NonNull
    public final LinearLayout llTimeStatus;
    @NonNull
    public final TextView tvJoinLive;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeHour;
    @NonNull
    public final TextView tvTimeLabel;
    @NonNull
    public final TextView tvTimeMinute;

    public ItemHomeDialogCourseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivJoinLive, LinearLayout llJoinLive, FrameLayout llTimeBar, LinearLayout llTimeParts, LinearLayout llTimeStatus, TextView tvJoinLive, TextView tvName, TextView tvTime, TextView tvTimeHour, TextView tvTimeLabel, TextView tvTimeMinute) {
        // The parameters follow alphabetical order of the field names. With six TextViews in a
        // row, a swapped argument compiles and binds the wrong view. NonNull is only an annotation
        // and is not checked here.
        super(bindingComponent, root, localFieldCount);
        this.ivJoinLive = ivJoinLive;
        this.llJoinLive = llJoinLive;
        this.llTimeBar = llTimeBar;
        this.llTimeParts = llTimeParts;
        this.llTimeStatus = llTimeStatus;
        this.tvJoinLive = tvJoinLive;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeLabel = tvTimeLabel;
        this.tvTimeMinute = tvTimeMinute;
    }
}

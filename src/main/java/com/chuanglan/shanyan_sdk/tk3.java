/*
 * Abstract binding for the live strip. A generated subclass passes the live icon, the live name
 * text and the status text, which are kept in final fields that screens fill in directly, since
 * the class declares no bound variables.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_course_live: the live strip under a course: live icon, live name and its status or start time.
 */
public abstract class tk3 extends ViewDataBinding {
    @NonNull
    public final ImageView ivLive;
    @NonNull
    public final TextView tvLiveName;
    @NonNull
    public final TextView tvLiveStatus;

    public tk3(Object bindingComponent, View root, int localFieldCount, ImageView ivLive, TextView tvLiveName, TextView tvLiveStatus) {
        super(bindingComponent, root, localFieldCount);
        this.ivLive = ivLive;
        this.tvLiveName = tvLiveName;
        this.tvLiveStatus = tvLiveStatus;
    }
}

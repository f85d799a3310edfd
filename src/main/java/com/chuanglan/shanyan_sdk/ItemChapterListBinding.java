/*
 * Stores the six views a subclass passes in, mostly under names that differ from their parameter
 * names, each set once in the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_chapter_list as the chapter list reads it: the lock and unlock icons, the study
 * status, the class time, the chapter name and the divider above the row.
 */
public abstract class ItemChapterListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final ImageView unlockIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View divider;

    public ItemChapterListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLock,
            ImageView ivUnlock, TextView tvStatus, TextView tvTime, TextView tvTitle, View viewLine) {
        // The mapping is ivLock to lockIcon, ivUnlock to unlockIcon, tvStatus to statusText,
        // tvTime to timeText and viewLine to divider; tvTitle keeps its name. The two ImageViews
        // and the three TextViews can be swapped by argument order without a compile error.
        super(bindingComponent, root, localFieldCount);
        this.lockIcon = ivLock;
        this.unlockIcon = ivUnlock;
        this.statusText = tvStatus;
        this.timeText = tvTime;
        this.tvTitle = tvTitle;
        this.divider = viewLine;
    }
}

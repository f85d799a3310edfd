/*
 * Holds the views of one book-list row, found by a subclass and stored in final fields in the
 * constructor's order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_center_course_book: one course of the book list: cover, name, subtitle, lesson count and learning progress.
 */
public abstract class CourseBookItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    /**
     * tvCount, tvLabel, tvTag and tvProgress are plain TextViews. The binding sets no text itself,
     * so each keeps its layout's text until whoever binds the row fills it.
     */
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTag;

    public CourseBookItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivImage, TextView tvCount, TextView tvLabel, TextView tvName, TextView tvProgress, TextView tvSubTitle, TextView tvTag) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvSubTitle = tvSubTitle;
        this.tvTag = tvTag;
    }
}

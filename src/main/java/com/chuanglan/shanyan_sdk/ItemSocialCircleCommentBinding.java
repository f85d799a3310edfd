/*
 * Data-binding class for layout R.layout.item_social_circle_comment, holding three TextViews. The
 * constructor stores them and logs any exception through ExceptionLogger. The bind and inflate
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.bind or inflateInternal with this layout id and
 * cast the result.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSocialCircleCommentBinding extends ViewDataBinding {

    @NonNull

    public TextView tvContent;

    @NonNull

    public TextView tvName;

    @NonNull

    public TextView tvTime;

    /**
     * All three arguments are TextViews, so only position decides the field: textView to tvName,
     * textView2 to tvContent, textView3 to tvTime.
     */
    public ItemSocialCircleCommentBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        try {
            this.tvName = textView;
            this.tvContent = textView2;
            this.tvTime = textView3;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public static ItemSocialCircleCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSocialCircleCommentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemSocialCircleCommentBinding) ViewDataBinding.bind(obj, view, R.layout.item_social_circle_comment);
    }

    @NonNull

    public static ItemSocialCircleCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ItemSocialCircleCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attach-to-parent: true adds the inflated root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ItemSocialCircleCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemSocialCircleCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_social_circle_comment, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull

    public static ItemSocialCircleCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root gets no layout parameters from a container.
        return (ItemSocialCircleCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_social_circle_comment, null, false, obj);
    }
}

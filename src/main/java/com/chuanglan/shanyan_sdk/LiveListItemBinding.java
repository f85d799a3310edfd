/*
 * View binding for the item_live_list layout that stores eleven view references and then exposes
 * nine of them a second time under alias fields. Instances are created by the static inflate
 * overloads, which inflate R.layout.item_live_list, or by bind, which wraps an existing view.
 * Overloads that lack a component argument pass DataBindingUtil.getDefaultComponent(). Both field
 * sets are filled only in the constructor, and because they are plain public fields, an alias and
 * its original point at the same object only until one of them is reassigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LiveListItemBinding extends ViewDataBinding {
    @NonNull
    public ImageView firstImage;
    @NonNull
    public ImageView secondImage;
    @NonNull
    public BLLinearLayout firstStyledLayout;
    @NonNull
    public BLLinearLayout secondStyledLayout;
    @NonNull
    public TextView firstText;
    @NonNull
    public TextView secondText;
    @NonNull
    public TextView thirdText;
    @NonNull
    public BLTextView styledText;
    @NonNull
    public TextView fourthText;
    @NonNull
    public View firstView;
    @NonNull
    public View secondView;
    /**
     * The same views under the names the live list reads them by.
     */
    @NonNull
    public ImageView ivEvent;
    @NonNull
    public ImageView playIcon;
    @NonNull
    public BLLinearLayout infoLayout;
    @NonNull
    public BLLinearLayout subtitleText;
    @NonNull
    public TextView tagButton;
    @NonNull
    public TextView timeText;
    @NonNull
    public TextView tvTitle;
    @NonNull
    public TextView titleText;
    @NonNull
    public View bottomDivider;

    /**
     * Stores the eleven view arguments in declaration order after passing obj, view and
     * localFieldCount to ViewDataBinding; an exception in the block is handed to
     * ExceptionLogger.log and not rethrown.
     */
    public LiveListItemBinding(Object obj, View view, int localFieldCount, ImageView firstImage, ImageView secondImage, BLLinearLayout firstStyledLayout, BLLinearLayout secondStyledLayout, TextView firstText, TextView secondText, TextView thirdText, BLTextView styledText, TextView fourthText, View firstView, View secondView) {
        super(obj, view, localFieldCount);
        try {
            this.firstImage = firstImage;
            this.secondImage = secondImage;
            this.firstStyledLayout = firstStyledLayout;
            this.secondStyledLayout = secondStyledLayout;
            this.firstText = firstText;
            this.secondText = secondText;
            this.thirdText = thirdText;
            this.styledText = styledText;
            this.fourthText = fourthText;
            this.firstView = firstView;
            this.secondView = secondView;
            // Aliases copy the references just stored: ivEvent and playIcon are firstImage and
            // secondImage, and infoLayout and subtitleText are the two styled layouts. tagButton,
            // timeText and tvTitle are firstText, secondText and thirdText, titleText is
            // fourthText, and bottomDivider is firstView. styledText and secondView get no alias.
            this.ivEvent = firstImage;
            this.playIcon = secondImage;
            this.infoLayout = firstStyledLayout;
            this.subtitleText = secondStyledLayout;
            this.tagButton = firstText;
            this.timeText = secondText;
            this.tvTitle = thirdText;
            this.titleText = fourthText;
            this.bottomDivider = firstView;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Goes through the deprecated (LayoutInflater, Object) overload, so the row is built with no
     * parent and is not attached.
     */
    @NonNull
    public static LiveListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToParent false gives the root its layout parameters without
     * adding it; passing true adds it to viewGroup at once.
     */
    @NonNull
    public static LiveListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (LiveListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_live_list, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static LiveListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LiveListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_live_list, null, false, obj);
    }

    public static LiveListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveListItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LiveListItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_live_list);
    }
}

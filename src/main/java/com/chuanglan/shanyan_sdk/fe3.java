/*
 * Holds the shared title bar's views in ee3's fields and implements each setter by storing the
 * value in its m field and writing it to the view at once. Because nothing is deferred,
 * invalidateAll and executeBindings do nothing, hasPendingBindings always returns false and the
 * constructor schedules no pass. Two setters write to ivLeft, the resource-id one and the drawable
 * one, so whichever runs last decides the icon.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.norretor.collegelive.R;

/**
 * Binding of item_title_layout: the setters write their value and show it at once.
 */
public class fe3 extends ee3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.iv_right_h5, 3);
        sViewsWithIds.put(R.id.ll_right_h5, 4);
        sViewsWithIds.put(R.id.lottie_anim, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_right_h5, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
        sViewsWithIds.put(R.id.webview_close, 10);
        sViewsWithIds.put(R.id.view_title_bg, 11);
    }

    public fe3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public fe3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, slot 0, is passed as one of the LinearLayout arguments, so the layout's
        // root must be a LinearLayout or this cast fails.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LottieAnimationView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[0]
                , (View) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
        );
        // view_title_bg is not a constructor argument, so it is assigned here after super returns.
        viewTitleBg = (View) bindings[11];
        setRootTag(root);
    }

    @Override
    public void setIconResId(@Nullable Integer iconResId) {
        mIconResId = iconResId;
        // A null id is still stored, but the image already shown stays unchanged.
        if (iconResId != null) {
            ivLeft.setImageResource(iconResId);
        }
    }

    @Override
    public void setIconVisible(boolean iconVisible) {
        mIconVisible = iconVisible;
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the bar.
        ivLeft.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBottomLineVisible(boolean bottomLineVisible) {
        mBottomLineVisible = bottomLineVisible;
        viewBottomLine.setVisibility(bottomLineVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setIconDrawable(@Nullable Drawable iconDrawable) {
        mIconDrawable = iconDrawable;
        // Unlike setIconResId, a null drawable here clears the image.
        ivLeft.setImageDrawable(iconDrawable);
    }

    @Override
    public void setRightDrawable(@Nullable Drawable rightDrawable) {
        mRightDrawable = rightDrawable;
        ivRight.setImageDrawable(rightDrawable);
        // Visibility follows the drawable: null hides ivRight, for example after the right icon is
        // cleared.
        ivRight.setVisibility(rightDrawable == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRightVisible(boolean rightVisible) {
        mRightVisible = rightVisible;
        // Toggles the whole right-hand group, not just one of its views.
        llRightH5.setVisibility(rightVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        mSubtitleText = subtitleText;
        tvRight.setText(subtitleText);
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        mTitleText = titleText;
        tvTitle.setText(titleText);
    }

    @Override
    public void setTitleColorResId(@Nullable Integer titleColorResId) {
        mTitleColorResId = titleColorResId;
        // A null value keeps the current text color.
        if (titleColorResId != null) {
            tvTitle.setTextColor(titleColorResId);
        }
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

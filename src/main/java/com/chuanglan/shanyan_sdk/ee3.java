/*
 * Gives the title bar binding short accessor names. Five views are kept as fields, and each getter
 * or setter forwards to a method of ItemTitleLayoutBinding, so every change goes through the
 * superclass's own setters. Several names are aliases: a2 and getChapterName read the same title,
 * and u2 and setTitle write it.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of item_title_layout as the screens that include it read it: the back icon (G), the arrow (H),
 * the animation (K), the right-hand text (L) and the title (P, which pages fade in as they scroll), with setters for the title (u2), the right-hand text (t2),
 * the bar's background colour (j2), the bottom line (l2), the left icon (r2) and the right image (s2).
 */
public abstract class ee3 extends ItemTitleLayoutBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final LottieAnimationView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView P;

    /**
     * All eleven views go to the superclass in layout order, and only five are also kept in this
     * class's fields.
     */
    public ee3(Object bindingComponent, View root, int localFieldCount, ImageView ivLeft, ImageView ivArrow,
            ImageView ivRight, LinearLayout llLeft, LottieAnimationView lavAnimation, TextView tvTitle,
            LinearLayout llRight, View viewBottomLine, TextView tvSubtitle, TextView tvRight, ImageView ivRightIcon) {
        super(bindingComponent, root, localFieldCount, ivLeft, ivArrow, ivRight, llLeft, lavAnimation, tvTitle,
                llRight, viewBottomLine, tvSubtitle, tvRight, ivRightIcon);
        this.G = ivLeft;
        this.H = ivArrow;
        this.K = lavAnimation;
        this.L = tvRight;
        this.P = tvTitle;
    }

    @Nullable
    public String a2() {
        return getTitleText();
    }

    /**
     * Takes a colour int, not a resource id, and paints the whole root. For example, 0xFFFFFFFF
     * gives an opaque white bar and 0 makes it transparent.
     */
    public void j2(int color) {
        getRoot().setBackgroundColor(color);
    }

    public void l2(boolean bottomLineVisible) {
        setBottomLineVisible(bottomLineVisible);
    }

    public void r2(@Nullable Drawable icon) {
        setIconDrawable(icon);
    }

    public void s2(@Nullable Drawable rightDrawable) {
        setRightDrawable(rightDrawable);
    }

    /**
     * Writes through setSubtitleText, so whatever callers pass as the right-hand text lands in the
     * superclass's subtitle.
     */
    public void t2(@Nullable String rightText) {
        setSubtitleText(rightText);
    }

    public void u2(@Nullable String title) {
        setTitleText(title);
    }

    /**
     * Same result as a2, since both read getTitleText, and null is a possible return.
     */
    @Nullable
    public String getChapterName() {
        return getTitleText();
    }

    /**
     * Same effect as u2: both call setTitleText.
     */
    public void setTitle(@Nullable String title) {
        setTitleText(title);
    }

    /**
     * Returns the inherited viewTitleBg as it stands.
     */
    public View getTitleView() {
        return viewTitleBg;
    }
}

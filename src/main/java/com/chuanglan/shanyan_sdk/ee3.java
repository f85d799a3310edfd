package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of item_title_layout as the screens that include it read it: the back icon, the arrow,
 * the title and the right-hand text, with setters for the title (u2) and the right-hand text (t2).
 */
public abstract class ee3 extends ItemTitleLayoutBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView P;

    public ee3(Object bindingComponent, View root, int localFieldCount, ImageView ivLeft, ImageView ivArrow,
            ImageView ivRight, LinearLayout llLeft, LottieAnimationView lavAnimation, TextView tvTitle,
            LinearLayout llRight, View viewBottomLine, TextView tvSubtitle, TextView tvRight, ImageView ivRightIcon) {
        super(bindingComponent, root, localFieldCount, ivLeft, ivArrow, ivRight, llLeft, lavAnimation, tvTitle,
                llRight, viewBottomLine, tvSubtitle, tvRight, ivRightIcon);
        this.G = ivLeft;
        this.H = ivArrow;
        this.L = tvTitle;
        this.P = tvRight;
    }

    @Nullable
    public String a2() {
        return getTitleText();
    }

    public void t2(@Nullable String rightText) {
        setSubtitleText(rightText);
    }

    public void u2(@Nullable String title) {
        setTitleText(title);
    }
}

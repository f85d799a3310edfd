/*
 * Holds seven views of a home video card, each set once in the constructor; a subclass finds them
 * in the inflated layout and passes them in.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.norretor.collegelive.view.SampleCoverVideo;

/**
 * Binding of item_home_video: the tips bar, the card, the unlock date, the duration, the play time, the title and the player.
 */
public abstract class ac3 extends ViewDataBinding {
    @NonNull
    public final BLLinearLayout G;
    @NonNull
    public final BLRelativeLayout H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final SampleCoverVideo M;

    /**
     * Parameters map by position: llTips to G, card to H, tvDate to I, tvDuration to J, tvNumber
     * to K, tvTitle to L and video to M. The four TextViews share a type, so swapping two of them
     * still compiles and shows the text in the wrong place.
     */
    public ac3(Object bindingComponent, View root, int localFieldCount, BLLinearLayout llTips, BLRelativeLayout card, TextView tvDate, TextView tvDuration, TextView tvNumber, TextView tvTitle, SampleCoverVideo video) {
        super(bindingComponent, root, localFieldCount);
        this.G = llTips;
        this.H = card;
        this.I = tvDate;
        this.J = tvDuration;
        this.K = tvNumber;
        this.L = tvTitle;
        this.M = video;
    }
}

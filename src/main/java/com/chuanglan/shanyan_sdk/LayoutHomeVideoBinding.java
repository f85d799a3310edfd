/*
 * Declares the abstract data-binding base for a home video layout: public references to its three
 * cover videos, two round images and the text, layout and plain views around them, filled in by
 * the constructor that a concrete subclass calls. Every static bind and inflate entry point
 * resolves to the binding runtime with the same layout resource, and the runtime decides which
 * subclass instance comes back. Overloads without a component argument fetch the default component
 * from DataBindingUtil and forward to the deprecated overloads that take one.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.SampleCoverVideo;
import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutHomeVideoBinding extends ViewDataBinding {
    @NonNull
    public BLLinearLayout blLinear;
    @NonNull
    public BLTextView blTextFirst;
    @NonNull
    public BLTextView blTextSecond;
    @NonNull
    public LinearLayout linearFirst;
    @NonNull
    public LinearLayout linearSecond;
    @NonNull
    public RoundImageView roundImageFirst;
    @NonNull
    public RoundImageView roundImageSecond;
    @NonNull
    public RelativeLayout relativeFirst;
    @NonNull
    public RelativeLayout relativeSecond;
    @NonNull
    public RelativeLayout relativeThird;
    @NonNull
    public TextView textFirst;
    @NonNull
    public TextView textSecond;
    @NonNull
    public TextView textThird;
    @NonNull
    public TextView textFourth;
    @NonNull
    public TextView textFifth;
    @NonNull
    public TextView textSixth;
    @NonNull
    public View viewFirst;
    @NonNull
    public View viewSecond;
    @NonNull
    public SampleCoverVideo videoFirst;
    @NonNull
    public SampleCoverVideo videoSecond;
    @NonNull
    public SampleCoverVideo videoThird;

    /**
     * Parameter order differs from field declaration order (images, linears, blLinear, relatives,
     * then texts interleaved with the two BL texts); a subclass must pass views in exactly this
     * sequence, since each one is stored by position. The int goes to the superclass as the count
     * of observed local fields.
     */
    public LayoutHomeVideoBinding(Object obj, View view, int i, RoundImageView roundImageView, RoundImageView roundImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, BLLinearLayout bLLinearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, BLTextView bLTextView, TextView textView3, TextView textView4, TextView textView5, BLTextView bLTextView2, TextView textView6, View view2, View view3, SampleCoverVideo sampleCoverVideo, SampleCoverVideo sampleCoverVideo2, SampleCoverVideo sampleCoverVideo3) {
        super(obj, view, i);
        try {
            this.roundImageFirst = roundImageView;
            this.roundImageSecond = roundImageView2;
            this.linearFirst = linearLayout;
            this.linearSecond = linearLayout2;
            this.blLinear = bLLinearLayout;
            this.relativeFirst = relativeLayout;
            this.relativeSecond = relativeLayout2;
            this.relativeThird = relativeLayout3;
            this.textFirst = textView;
            this.textSecond = textView2;
            this.blTextFirst = bLTextView;
            this.textThird = textView3;
            this.textFourth = textView4;
            this.textFifth = textView5;
            this.blTextSecond = bLTextView2;
            this.textSixth = textView6;
            this.viewFirst = view2;
            this.viewSecond = view3;
            this.videoFirst = sampleCoverVideo;
            this.videoSecond = sampleCoverVideo2;
            this.videoThird = sampleCoverVideo3;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public static LayoutHomeVideoBinding bind(@NonNull View view) {
        // Delegates with the process-wide default component, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeVideoBinding bind(@NonNull View view, @Nullable Object obj) {
        // The runtime builds the binding for this layout id from the view; the cast assumes the
        // view really was inflated from that layout.
        return (LayoutHomeVideoBinding) ViewDataBinding.bind(obj, view, R.layout.layout_home_video);
    }

    @NonNull
    public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Root and attach flag pass through unchanged: with attach true the new view is added to
        // viewGroup, as LayoutInflater.inflate does.
        return (LayoutHomeVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_home_video, viewGroup, z, obj);
    }

    @NonNull
    public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Same as the deprecated overload, but with the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach, so no parent layout params are applied to the root.
        return (LayoutHomeVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_home_video, null, false, obj);
    }
}

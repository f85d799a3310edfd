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

/**
 * Abstract data-binding base for layout_home_video. Its fields are filled from the view arguments
 * in constructor order.
 */
public abstract class LayoutHomeVideoBinding extends ViewDataBinding {
    @NonNull2
    public BLLinearLayout blLinear;
    @NonNull2
    public BLTextView blTextFirst;
    @NonNull2
    public BLTextView blTextSecond;
    @NonNull2
    public LinearLayout linearFirst;
    @NonNull2
    public LinearLayout linearSecond;
    @NonNull2
    public RoundImageView roundImageFirst;
    @NonNull2
    public RoundImageView roundImageSecond;
    @NonNull2
    public RelativeLayout relativeFirst;
    @NonNull2
    public RelativeLayout relativeSecond;
    @NonNull2
    public RelativeLayout relativeThird;
    @NonNull2
    public TextView textFirst;
    @NonNull2
    public TextView textSecond;
    @NonNull2
    public TextView textThird;
    @NonNull2
    public TextView textFourth;
    @NonNull2
    public TextView textFifth;
    @NonNull2
    public TextView textSixth;
    @NonNull2
    public View viewFirst;
    @NonNull2
    public View viewSecond;
    @NonNull2
    public SampleCoverVideo videoFirst;
    @NonNull2
    public SampleCoverVideo videoSecond;
    @NonNull2
    public SampleCoverVideo videoThird;

    /**
     * The parameter order differs from the field declaration order, so subclasses must pass views
     * in this constructor sequence, not by field position.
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

    public static LayoutHomeVideoBinding bind(@NonNull2 View view) {
        // Uses the process-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeVideoBinding bind(@NonNull2 View view, @Nullable2 Object obj) {
        // Throws a cast error if the view was not inflated from layout_home_video.
        return (LayoutHomeVideoBinding) ViewDataBinding.bind(obj, view, R.layout.layout_home_video);
    }

    @NonNull2
    public static LayoutHomeVideoBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull2
    public static LayoutHomeVideoBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z, @Nullable2 Object obj) {
        // With a non-null parent and z true, the inflated root is attached to viewGroup.
        return (LayoutHomeVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_home_video, viewGroup, z, obj);
    }

    @NonNull2
    public static LayoutHomeVideoBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull2
    public static LayoutHomeVideoBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 Object obj) {
        // Inflates with no parent, so root layout params from the XML are not applied.
        return (LayoutHomeVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_home_video, null, false, obj);
    }
}

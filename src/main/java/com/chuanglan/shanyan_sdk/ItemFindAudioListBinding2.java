/*
 * Data-binding class for the item_find_audio_list layout, holding two ImageViews, two
 * ConstraintLayouts, a BLTextView and three TextViews. The constructor stores the views supplied
 * by the binding framework. The static bind and inflate methods go through ViewDataBinding and
 * cast the result to this type. Their non-deprecated forms supply DataBindingUtil's default
 * component.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemFindAudioListBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout layoutRight;

    @NonNull
    public final TextView text56;

    @NonNull
    public final BLTextView text57;

    @NonNull
    public final TextView text58;

    @NonNull
    public final TextView text59;

    /**
     * Parameter names differ from field names. constraintLayout is stored in constraintLayout2,
     * and constraintLayout2 in layoutRight. textView, textView2 and textView3 go to text56, text58
     * and text59, with the BLTextView in text57 between them. Callers must pass views in exactly
     * this order, because same-typed arguments swapped by mistake still compile.
     */
    public ItemFindAudioListBinding2(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, BLTextView bLTextView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.imageView12 = imageView;
        this.imageView13 = imageView2;
        this.constraintLayout2 = constraintLayout;
        this.layoutRight = constraintLayout2;
        this.text56 = textView;
        this.text57 = bLTextView;
        this.text58 = textView2;
        this.text59 = textView3;
    }

    public static ItemFindAudioListBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindAudioListBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (ItemFindAudioListBinding2) ViewDataBinding.bind(obj, view, com.norretor.collegelive.R.layout.item_find_audio_list);
    }

    @NonNull
    public static ItemFindAudioListBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes to the two-argument component overload, which inflates without a parent and without
        // attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFindAudioListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A parent lets the root take layout params from it, and z true also adds the root to that
        // parent.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindAudioListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Equivalent to the four-argument form with a null parent and attachToParent false.
        return (ItemFindAudioListBinding2) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.item_find_audio_list, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ItemFindAudioListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemFindAudioListBinding2) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.item_find_audio_list, viewGroup, z, obj);
    }
}

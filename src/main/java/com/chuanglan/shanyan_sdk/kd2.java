/*
 * Stores the page's views in final fields after the base class records the binding component, the
 * root and the local field count. The constructor's only logic beyond plain assignment is that
 * tvGo is stored twice, so two field names reach the same TextView.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_course_before_think, the question version of the pre-course think page: the
 * start icon and inspire text (K), the question (L) with its title, guide and answer rows, the
 * inspire block shown after an answer, and the bottom area (M) with its button.
 */
public abstract class kd2 extends ViewDataBinding {
    @NonNull
    public final ImageView H;
    @NonNull
    public final LinearLayout I;
    @NonNull
    public final LinearLayout K;
    @NonNull
    public final LinearLayout L;
    @NonNull
    public final LinearLayout M;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;
    @NonNull
    public final TextView Q;
    @NonNull
    public final TextView R;
    /**
     * Holds llInspire, the last constructor argument, under a readable name instead of a letter.
     */
    @NonNull
    public final LinearLayout inspireLayout;
    /**
     * The bottom button under the name the answer result callback reads it by.
     */
    @NonNull
    public final TextView nextButton;

    /**
     * The letter fields follow the argument order. llContent goes to I, llTop to K, llQuestion to
     * L and llBottom to M, so a new parameter must be placed where it keeps that mapping.
     */
    public kd2(Object bindingComponent, View root, int localFieldCount, ImageView ivStart, LinearLayout llContent,
            LinearLayout llTop, LinearLayout llQuestion, LinearLayout llBottom, TextView tvGo, TextView tvGuide,
            TextView tvInspire, TextView tvQuestion, LinearLayout llInspire) {
        super(bindingComponent, root, localFieldCount);
        this.H = ivStart;
        this.I = llContent;
        this.K = llTop;
        this.L = llQuestion;
        this.M = llBottom;
        this.O = tvGo;
        this.P = tvGuide;
        this.Q = tvInspire;
        this.R = tvQuestion;
        this.inspireLayout = llInspire;
        // Same object as O: a change of text, visibility or listener made through nextButton is
        // also seen through O.
        this.nextButton = tvGo;
    }
}

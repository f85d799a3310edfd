package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_home_work_answer, one answer row of a homework or pre-course question: the
 * right/wrong mark, the row itself, the option letter and the answer text.
 */
public abstract class cc3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final LinearLayout H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    /**
     * The mark and the row under the names the answer result callback reads them by.
     */
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final LinearLayout llAnswer;

    public cc3(Object bindingComponent, View root, int localFieldCount, ImageView ivResult, LinearLayout llAnswer,
            TextView tvIndex, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivResult;
        this.H = llAnswer;
        this.I = tvIndex;
        this.J = tvName;
        this.ivResult = ivResult;
        this.llAnswer = llAnswer;
    }
}
